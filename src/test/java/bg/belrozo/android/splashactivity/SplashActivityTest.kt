/*
 * Robolectric tests drive SplashActivity through the language dialog and check what lands in the
 * preferences file that SharedPrefsService writes. The choose helper taps buttons, saves, flushes
 * the main looper and then reads the stored language.
 */
package bg.belrozo.android.splashactivity

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import bg.belrozo.android.R
import bg.belrozo.android.splashactivity.selectlanguage.SelectLanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * This must name the same file SharedPrefsService opens, the context's package name, or every
     * read here sees only defaults.
     */
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("bg.belrozo.android", Context.MODE_PRIVATE)

    private fun start(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Taps the buttons with these ids in the dialog, then save, and returns the stored language. */
    private fun choose(vararg buttonIds: Int): String? {
        val view = start().supportFragmentManager.fragments.single().requireView()
        buttonIds.forEach { view.requireViewById<View>(it).performClick() }
        view.requireViewById<View>(R.id.save_language_button).performClick()
        // Idling the main looper runs work posted by the save click before the stored values and
        // activity state are checked.
        shadowOf(Looper.getMainLooper()).idle()
        return prefs.getString("KEY_LANGUAGE_HEADER", null)
    }

    @Test
    fun firstStartAsksForTheLanguageAndSavesTheNativeOne() {
        val activity = start()
        // single() also fails the test unless exactly one fragment, the dialog, was added on a
        // first start.
        val fragment = activity.supportFragmentManager.fragments.single() as SelectLanguageFragment
        assertTrue(fragment.dialog!!.isShowing)
        assertFalse(fragment.isCancelable)
        val view = fragment.requireView()
        val nativeButton = view.requireViewById<View>(R.id.native_language_button)
        assertEquals("Choose your language", view.requireViewById<TextView>(R.id.choose_language_tv).text.toString())
        assertEquals("English (India)", nativeButton.requireViewById<TextView>(R.id.language_tv).text.toString())
        assertEquals("English as spoken in India", nativeButton.requireViewById<TextView>(R.id.language_hint_tv).text.toString())

        nativeButton.performClick()
        view.requireViewById<View>(R.id.save_language_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("en_IN", prefs.getString("KEY_LANGUAGE_HEADER", null))
        assertTrue(prefs.getBoolean("KEY_EVER_STARTED_CREDO", false))
        // Saving both finishes the activity and removes the dialog fragment.
        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // A second start sees the stored KEY_EVER_STARTED_CREDO flag, so it finishes at once
        // without adding the dialog.
        val secondStart = start()
        assertTrue(secondStart.supportFragmentManager.fragments.isEmpty())
        assertTrue(secondStart.isFinishing)
    }

    @Test
    fun englishPressedAfterNativeSavesEnglish() {
        // The last pressed button wins: secondary pressed after native stores en_US.
        assertEquals("en_US", choose(R.id.native_language_button, R.id.secondary_language_button))
    }

    @Test
    fun tappingThePressedButtonAgainKeepsItPressed() {
        // Tapping the already pressed button does not toggle it off, so the native language is
        // still saved.
        assertEquals("en_IN", choose(R.id.native_language_button, R.id.native_language_button))
    }
}
