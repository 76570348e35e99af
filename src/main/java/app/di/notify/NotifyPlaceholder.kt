package app.di.notify

import app.coupon.network.CouponApi
import app.coupon.network.CouponNetworkDataSource
import app.domain.coupon2.CouponRepository
import app.logging.Logger
import app.resources.Provider
import retrofit2.Retrofit

/**
 * The coupons flow's repository module: the coupon API client and the repository over it.
 */
class NotifyPlaceholder {
    fun provideCouponApiClient(logger: Logger, retrofitBuilder: Retrofit.Builder): Provider<CouponApi> =
        Provider(logger, CouponApi::class.java, retrofitBuilder, "https://api.passenger.example/")

    fun provideCouponRepository(client: Provider<CouponApi>): CouponRepository = CouponNetworkDataSource(client)
}
