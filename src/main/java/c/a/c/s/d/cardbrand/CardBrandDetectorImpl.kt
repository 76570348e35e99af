/*
 * Classifies a card number by testing it against each brand's format regex, and falls back to
 * UNKNOWN when none match.
 */
package c.a.c.s.d.cardbrand

import com.belronex.core.data.model.payment.DomainCreditCardBrand

class CardBrandDetectorImpl : CardBrandDetector {
    override fun detectBrand(cardNumber: String?): DomainCreditCardBrand {
        cardNumber?.let {
            // Brands are tried in a fixed order and the first match wins, so a number matching two
            // patterns gets the earlier brand.
            return when {
                DomainCreditCardBrand.VISA.format.matches(it) ->  DomainCreditCardBrand.VISA
                DomainCreditCardBrand.MASTERCARD.format.matches(it) ->  DomainCreditCardBrand.MASTERCARD
                DomainCreditCardBrand.AMEX.format.matches(it) -> DomainCreditCardBrand.AMEX
                DomainCreditCardBrand.DINERS.format.matches(it) -> DomainCreditCardBrand.DINERS
                DomainCreditCardBrand.DISCOVER.format.matches(it) -> DomainCreditCardBrand.DISCOVER
                DomainCreditCardBrand.JCB.format.matches(it) -> DomainCreditCardBrand.JCB
                else -> DomainCreditCardBrand.UNKNOWN
            }
        }
        // Reached only when the card number is null.
        return DomainCreditCardBrand.UNKNOWN
    }
}
