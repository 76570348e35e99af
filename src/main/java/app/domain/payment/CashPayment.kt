/*
 * Represents a cash payment whose type is always CASH. Its id defaults to "cash" rather than null
 * when none is given.
 */
package app.domain.payment

import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType

data class CashPayment(override val id: String? = "cash") : DomainPaymentMethod {
    override val paymentMethodType: DomainPaymentMethodType
        get() = DomainPaymentMethodType.CASH

    override fun toString(): String {
        return "DomainCash(id=$id)"
    }
}
