/*
 * Writes and reads single values in one private preferences file. Writes use apply, so they show
 * in memory at once and reach disk in the background, and a missing boolean reads as false.
 */
package bg.belrozo.android.service.sharedprefs

import android.content.Context
import javax.inject.Inject

/**
 * Keeps the values in the app's own SharedPreferences, named after its package.
 */
class SharedPrefsService @Inject constructor(context: Context) : ISharedPrefsService {

    private val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    override fun writeStringToSharedPrefs(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun writeBooleanToSharedPrefs(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun readBooleanFromSharedPrefs(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }
}
