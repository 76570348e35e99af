/*
 * Turns a Google Pay PaymentData JSON string into Stripe PaymentMethodCreateParams, creates the
 * payment method through the helper, and keeps only its id. Each stage that fails returns its own
 * error message.
 */
package app.usecase.payment2

import app.domain.payment.NativePay
import app.domain.result.Resource
import app.error.AppError
import app.payment.network.StripePaymentHelper
import com.google.android.gms.wallet.PaymentData
import com.stripe.android.model.PaymentMethodCreateParams
import org.json.JSONException
import org.json.JSONObject

class CreateStripePaymentMethodUseCaseImpl(
    private val paymentMethodRepository: StripePaymentHelper
) : CreatePaymentMethodUseCase {

    override suspend fun createPaymentMethod(paymentData: String): Resource<NativePay> {
        // fromJson returning null ends the call early with the parse error.
        val googlePayPaymentData: PaymentData = PaymentData.fromJson(paymentData)
            ?: return Resource.Error(AppError("Could not get payment data from json string data"))

        // The PaymentData is serialized again and wrapped in JSONObject, so a JSONException here
        // becomes null and the error below.
        val params: PaymentMethodCreateParams? = try {
            PaymentMethodCreateParams.createFromGooglePay(JSONObject(googlePayPaymentData.toJson()))
        } catch (e: JSONException) {
            null
        }
        return if (params == null) {
            Resource.Error(AppError("Could not get JSONObject from payment data"))
        } else {
            val stripeResult = paymentMethodRepository.createPaymentMethod(params)
            // A Stripe error is passed up unchanged. On success everything but the id is
            // discarded.
            when (stripeResult) {
                is Resource.Success -> {
                    val stripePaymentMethod = stripeResult.data
                    Resource.Success(
                        NativePay(
                            id = stripePaymentMethod.id
                        )
                    )
                }
                is Resource.Error -> stripeResult
            }
        }
    }
}
