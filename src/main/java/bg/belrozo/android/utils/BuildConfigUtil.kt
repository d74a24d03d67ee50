/*
 * Reports whether GDPR consent applies to the app's fixed market, LanguageUtil.CONTEXT_IN.
 */
package bg.belrozo.android.utils

class BuildConfigUtil {

    companion object {

        private const val BG_CONTEXT = "bg"
        private const val AT_CONTEXT = "at"
        private const val RO_CONTEXT = "ro"
        private const val DE_CONTEXT = "de"

        fun isGdprRequired (): Boolean {
            // CONTEXT_IN equals "in", so none of "bg", "at" or "ro" match and this returns false.
            return BG_CONTEXT.equals(LanguageUtil.CONTEXT_IN)  || AT_CONTEXT.equals(LanguageUtil.CONTEXT_IN) || RO_CONTEXT.equals(LanguageUtil.CONTEXT_IN)
        }


    }

}
