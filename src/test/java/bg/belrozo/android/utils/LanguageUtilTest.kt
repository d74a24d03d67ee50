/*
 * Plain JUnit checks of the India market mappings cover the CONTEXT_IN locale, the bg_BG fallback
 * for an unknown context, the consent and terms keys, and that GDPR consent is not required.
 */
package bg.belrozo.android.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LanguageUtilTest {

    @Test
    fun indiaMarketMappings() {
        assertEquals("en_IN", LanguageUtil.getLocaleFromContext(LanguageUtil.CONTEXT_IN))
        assertEquals("bg_BG", LanguageUtil.getLocaleFromContext("xx"))
        assertEquals("concent_mobile_in-m", LanguageUtil.getGdprConsentFromContext())
        assertEquals("text_in-m", LanguageUtil.getTermsAndConditionsFromContext())
        assertFalse(BuildConfigUtil.isGdprRequired())
    }
}
