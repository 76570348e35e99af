/*
 * Contract for obtaining one DomainPaymentMethod, wrapped in a Resource that is either a success
 * or an error.
 */
package app.payment.fetch

import app.domain.result.Resource
import com.belronex.core.data.model.payment.DomainPaymentMethod

interface PaymentMethodFetcher {
    suspend fun fetchPaymentMethod(): Resource<DomainPaymentMethod>
}
