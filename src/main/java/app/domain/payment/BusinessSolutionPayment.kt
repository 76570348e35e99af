/*
 * Represents a payment method whose type is always BUSINESS_SOLUTION. The getter reads no state,
 * so equality between two instances rests on id alone.
 */
package app.domain.payment

import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType

data class BusinessSolutionPayment(override val id: String? = null) : DomainPaymentMethod {
    override val paymentMethodType: DomainPaymentMethodType
        get() = DomainPaymentMethodType.BUSINESS_SOLUTION

    override fun toString(): String {
        return "DomainBusinessSolutionPayment(id=$id)"
    }
}
