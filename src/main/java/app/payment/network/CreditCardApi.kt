/*
 * Retrofit interface that fetches credit cards as a raw Response, so callers check the status and
 * a possibly null body.
 */
package app.payment.network

import com.belronex.core.data.model.payment.CreditCard
import retrofit2.Response
import retrofit2.http.GET

/**
 * Card API interface
 *
 */
interface CreditCardApi {

    @GET("v1/payment/methods/me")
    suspend fun getCreditCards() : Response<List<CreditCard>>
}
