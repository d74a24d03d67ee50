package bg.belrozo.android.service.sharedprefs

interface ISharedPrefsService {

    fun writeStringToSharedPrefs(key: String, value: String)

    fun writeBooleanToSharedPrefs(key: String, value: Boolean)

    /**
     * @return the stored value, false when none is stored
     */
    fun readBooleanFromSharedPrefs(key: String): Boolean
}
