/*
 * Contract for mapping a possibly null card number to a DomainCreditCardBrand.
 */
package c.a.c.s.d.cardbrand

import com.belronex.core.data.model.payment.DomainCreditCardBrand

interface CardBrandDetector {
    fun detectBrand(cardNumber: String?): DomainCreditCardBrand
}
