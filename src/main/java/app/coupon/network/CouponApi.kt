/*
 * Declares the Retrofit coupon endpoints: a paged, filtered GET listing and a POST that creates
 * one coupon, both suspending and returning the raw Response for callers to inspect.
 */
package app.coupon.network

import com.belronex.core.data.model.coupon.Coupon
import com.belronex.core.data.model.coupon.CouponRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponApi {

    @GET("/v1/coupons")
    suspend fun fetchCoupons(
        @Query("page") page: Int,
        @Query("maxPerPage") maxPerPage: Int,
        @Query("filter") filter: String
    ): Response<List<Coupon>>

    @POST("/v1/coupons")
    suspend fun createCoupon(
        @Body body: CouponRequestBody
    ) : Response<Coupon>
}
