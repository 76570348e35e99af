/*
 * Represents a payment method whose type is always LEGACY_BUSINESS. The getter reads no state, so
 * equality between two instances rests on id alone.
 */
package app.domain.payment

import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType

data class LegacyBusinessPayment(override val id: String? = null) : DomainPaymentMethod {
    override val paymentMethodType: DomainPaymentMethodType
        get() = DomainPaymentMethodType.LEGACY_BUSINESS

    override fun toString(): String {
        return "DomainLegacyBusinessPayment(id=$id)"
    }
}
