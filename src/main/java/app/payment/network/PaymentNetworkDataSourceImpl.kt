package app.payment.network

import app.resources.Result as NetworkResult
import app.resources.Provider
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.error.toAppError
import com.belronex.core.data.model.payment.PaymentMethod
import com.belronex.core.data.model.payment.PaymentMethodSetupResponse

/**
 * Payment Network Data Source
 *
 * This class provides the payment methods fetched from the network
 *
 */
class PaymentNetworkDataSourceImpl(private val paymentApi: Provider<PaymentMethodApi>,
                          private val cardApi: Provider<CreditCardApi>) : PaymentNetworkDataSource {

    /**
     * Get Payment methods
     *
     *
     * @return [Resource] of payment methods
     */

    override suspend fun getPaymentMethods(): Resource<List<PaymentMethod>> {
        // The call goes through the paymentApi provider's execute but is issued on cardApi, so the
        // list comes from the credit card endpoint.
        return when (val result = paymentApi.safeCall { cardApi.get().getCreditCards() }) {
            is NetworkResult.Success -> {
                // A successful response with no body is reported as an error instead of an empty
                // list.
                result.body?.let { Resource.Success(it) }
                    ?: run { Resource.Error(AppError("network error - unexpected null response body")) }
            }
            is NetworkResult.HttpError -> Resource.Error(result.errorBody.toAppError())
            else -> Resource.Error(AppError("network error - unable to confirm payment method"))
        }
    }

    /**
     * Delete payment method from network
     *
     * @param paymentMethodId payment method id
     *
     * @return [Result] ok or error result
     */

    override suspend fun deletePaymentMethod(paymentMethodId: String): Result {
        // HTTP errors map the raw error body with toAppError. Any other non-success outcome gets a
        // fixed AppError message.
        return when (val result = paymentApi.safeCall { paymentApi.get().deletePaymentMethod(paymentMethodId) }) {
            is NetworkResult.Success -> Result.Idle
            is NetworkResult.HttpError -> Result.Error(result.errorBody.toAppError())
            else -> Result.Error(AppError("network error - unable to delete payment method"))
        }
    }

    /**
     * Confirm payment method to network
     *
     * @param paymentMethodId payment method id
     *
     * @return [Result] ok or error result
     */

    override suspend fun confirmPaymentMethod(paymentMethodId: String): Result {
        // The success response has no body (Void), so only the result type is checked.
        return when (val result = paymentApi.safeCall { paymentApi.get().confirmPaymentMethod(paymentMethodId) }) {
            is NetworkResult.Success -> Result.Idle
            is NetworkResult.HttpError -> Result.Error(result.errorBody.toAppError())
            else -> Result.Error(AppError("network error - unable to confirm payment method"))
        }
    }

    /**
     * Set up payment method
     *
     * Requests the setup of a new payment method from the network
     */

    override suspend fun setupPaymentMethod() : Resource<PaymentMethodSetupResponse> {
        // Setup needs the returned body, so a null body is an error even on a successful response.
        return when (val result = paymentApi.safeCall { paymentApi.get().setupPaymentMethod() }) {
            is NetworkResult.Success -> {
                result.body?.let { Resource.Success(it) }
                    ?: run { Resource.Error(AppError("network error - unexpected null response body")) }
            }
            is NetworkResult.HttpError -> { Resource.Error(result.errorBody.toAppError()) }
            else -> { Resource.Error(AppError("network error")) }
        }
    }
}
