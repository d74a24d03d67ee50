package bg.belrozo.android.splashactivity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import bg.belrozo.android.service.sharedprefs.SharedPrefsService
import bg.belrozo.android.splashactivity.selectlanguage.SelectLanguageFragment

/**
 * The launcher. On a first start it asks for the language; the screens after it are not part of
 * this code, so it finishes once the language is known.
 */
class SplashActivity : FragmentActivity(), SelectLanguageFragment.OnLanguageSelectedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        if (SharedPrefsService(applicationContext).readBooleanFromSharedPrefs("KEY_EVER_STARTED_CREDO")) {
            finish()
        } else {
            SelectLanguageFragment.newInstance(this).show(supportFragmentManager, null)
        }
    }

    override fun onLanguageSelected() {
        finish()
    }
}
