/*
 * Contract for reading payment methods in domain form, clearing them, and checking whether payment
 * is enabled.
 */
package app.payment.network

import app.domain.result.Resource
import com.belronex.core.data.model.payment.DomainPaymentMethod

interface PaymentDataSource {
    suspend fun getPaymentMethods(): Resource<List<DomainPaymentMethod>>
    suspend fun clear()
    suspend fun isPaymentEnabled(): Boolean
}
