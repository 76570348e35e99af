/*
 * Retrofit endpoints for payment methods: request a setup, then confirm or delete a method by its
 * id. Each call suspends and returns the raw Response for the caller to map.
 */
package app.payment.network

import com.belronex.core.data.model.payment.PaymentMethodSetupResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Payment method API interface
 *
 */

interface PaymentMethodApi {

    @POST("v1/payment/methods")
    suspend fun setupPaymentMethod() : Response<PaymentMethodSetupResponse>

    /**
     * A Response<Void> carries no body, so only the HTTP status tells success from failure.
     */
    @POST("v1/payment/methods/{paymentMethodId}")
    suspend fun confirmPaymentMethod(@Path("paymentMethodId") id: String): Response<Void>

    @DELETE("v1/payment/methods/{paymentMethodId}")
    suspend fun deletePaymentMethod(@Path("paymentMethodId") id: String): Response<Void>
}
