/*
 * Maps two-letter market codes to locale strings and to per-market resource names for the GDPR
 * consent and terms texts. The CONTEXT_* codes are the inputs. getLocaleFromContext accepts any
 * code, while the other two lookups always branch on the fixed CONTEXT_IN.
 */
package bg.belrozo.android.utils

class LanguageUtil {
    companion object {

        const val CONTEXT_EN = "en"
        const val CONTEXT_BG = "bg"
        const val CONTEXT_CO = "co"
        const val CONTEXT_CZ = "cz"
        const val CONTEXT_DE = "de"
        const val CONTEXT_AT = "at"
        const val CONTEXT_RO = "ro"
        /**
         * The market this app uses; the language fragment and BuildConfigUtil pass it as their
         * default context.
         */
        const val CONTEXT_IN = "in"

        const val LOCALE_EN = "en_US"
        const val LOCALE_BG = "bg_BG"
        /**
         * The context code "cz" maps to the language "cs", so context codes and locale prefixes do
         * not always match.
         */
        const val LOCALE_CZ = "cs_CZ"
        const val LOCALE_CO = "es_CO"
        const val LOCALE_DE = "de_DE"
        const val LOCALE_AT = "de_AT"
        const val LOCALE_RO = "ro_RO"
        const val LOCALE_IN = "en_IN"

        /**
         * Returns the country locale associated with given language context.
         * @param context the language context
         */
        fun getLocaleFromContext(context: String): String
        {
            return when (context)
            {
                CONTEXT_EN -> LOCALE_EN
                CONTEXT_CZ -> LOCALE_CZ
                CONTEXT_CO -> LOCALE_CO
                CONTEXT_DE -> LOCALE_DE
                CONTEXT_AT -> LOCALE_AT
                CONTEXT_RO -> LOCALE_RO
                CONTEXT_IN -> LOCALE_IN
                else -> LOCALE_BG
            }
        }

        fun getGdprConsentFromContext(): String {
            // The subject is the constant CONTEXT_IN, so this always returns
            // "concent_mobile_in-m".
            return when(CONTEXT_IN) {
                CONTEXT_BG -> "concent_mobile_bg-m"
                CONTEXT_CO -> "concent_mobile_co-m"
                CONTEXT_CZ -> "concent_mobile_cz-m"
                CONTEXT_RO -> "concent_mobile_ro-m"
                CONTEXT_IN -> "concent_mobile_in-m"
                CONTEXT_DE -> "concent_mobile_de-m"
                CONTEXT_AT -> "concent_mobile_at-m"
                else -> "concent_mobile_bg-m"
            }
        }

        fun getTermsAndConditionsFromContext(): String {
            // The subject is the same constant as above, so the result is always "text_in-m".
            return when(CONTEXT_IN) {
                CONTEXT_BG -> "text_bg-m"
                CONTEXT_CO -> "text_co-m"
                CONTEXT_CZ -> "text_cz-m"
                CONTEXT_RO -> "text_ro-m"
                CONTEXT_IN -> "text_in-m"
                CONTEXT_DE -> "text_de-m"
                CONTEXT_AT -> "text_at-m"
                else -> "text_bg-m"
            }
        }

    }
}
