package bg.belrozo.android.splashactivity.selectlanguage

import android.content.res.Resources
import bg.belrozo.android.R
import javax.inject.Inject

/**
 * Texts and art of the language dialog. This build carries those of the CONTEXT_IN market alone,
 * whose native language is "en_IN", so every market context gets them.
 */
class SelectLanguageVM @Inject constructor() {

    fun getChooseLanguageTVText(marketContext: String, resources: Resources): String {
        return resources.getString(R.string.choose_language_in)
    }

    fun getNativeLanguageText(marketContext: String, resources: Resources): String {
        return resources.getString(R.string.native_language_in)
    }

    fun getNativeLanguageHintText(marketContext: String, resources: Resources): String {
        return resources.getString(R.string.native_language_hint_in)
    }

    fun getBackgroundWelcomeMessageResource(marketContext: String): Int {
        return R.drawable.ic_welcome_in
    }
}
