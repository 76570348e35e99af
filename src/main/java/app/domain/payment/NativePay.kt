/*
 * Represents a native wallet payment whose type is always GOOGLE_PAY. Its id defaults to
 * "google_pay" when none is given.
 */
package app.domain.payment

import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType

data class NativePay(override val id: String? = "google_pay") : DomainPaymentMethod {
    override val paymentMethodType: DomainPaymentMethodType
        get() = DomainPaymentMethodType.GOOGLE_PAY

    override fun toString(): String {
        return "DomainNativePay(id=$id)"
    }
}
