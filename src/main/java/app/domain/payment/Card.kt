/*
 * Holds card payment details with every field optional. Unlike the other payment classes here, the
 * method type is stored per instance and defaults to UNKNOWN.
 */
package app.domain.payment

import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.belronex.core.domain.model.address.DomainAddress

data class Card(
    override val id: String? = null,
    val last4: String? = null,
    val number: String? = null,
    val expMonth: Int? = null,
    val expYear: Int? = null,
    val cvc: String? = null,
    val type: DomainPaymentMethodType = DomainPaymentMethodType.UNKNOWN,
    val name: String? = null,
    val address: DomainAddress? = null
) : DomainPaymentMethod {
    override val paymentMethodType: DomainPaymentMethodType
        get() = type

    /**
     * The string masks number and cvc, so logging it does not print those values.
     */
    override fun toString(): String {
        // A null number or cvc still prints as null, and any other value as asterisks, so logs
        // show only whether each field was set.
        return "DomainCard(id=$id, last4=$last4, number=${number?.let { "****" }}, expMonth=$expMonth, expYear=$expYear, " +
            "cvc=${cvc?.let { "***" }}, type=$type, name=$name, address=$address)"
    }
}
