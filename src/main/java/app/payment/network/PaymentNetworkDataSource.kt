/*
 * Contract for the network side of payment methods. Listing and setup return a Resource with data,
 * while delete and confirm return only a Result.
 */
package app.payment.network

import app.domain.result.Resource
import app.domain.result.Result
import com.belronex.core.data.model.payment.PaymentMethod
import com.belronex.core.data.model.payment.PaymentMethodSetupResponse

interface PaymentNetworkDataSource {
    suspend fun getPaymentMethods(): Resource<List<PaymentMethod>>
    suspend fun deletePaymentMethod(paymentMethodId: String): Result
    suspend fun confirmPaymentMethod(paymentMethodId: String): Result
    suspend fun setupPaymentMethod(): Resource<PaymentMethodSetupResponse>
}
