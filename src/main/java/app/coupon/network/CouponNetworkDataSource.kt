/*
 * Each request runs inside apiProvider.safeCall and its NetworkResult is then mapped three ways: a
 * success body becomes domain coupons, an HTTP error becomes an AppError built from the error
 * body, and any other outcome becomes a fixed error message.
 */
package app.coupon.network

import app.resources.Result as NetworkResult
import app.resources.Provider
import app.domain.coupon.Coupon2
import app.domain.coupon2.CouponRepository
import app.error.AppError
import app.error.toAppError
import app.domain.result.Resource
import com.belronex.core.data.model.coupon.CouponRequestBody
import common.util.toDomainCoupon

/**
 * Adapts CouponApi calls made through Provider.safeCall into Resource results for the repository.
 */
class CouponNetworkDataSource(
    private val apiProvider: Provider<CouponApi>
) : CouponRepository {

    override suspend fun fetchCoupons(
        page: Int,
        maxPerPage: Int,
        filter: String
    ): Resource<List<Coupon2>> {
        // Coupons whose conversion yields null are dropped by mapNotNull, so 5 received with 1
        // unconvertible gives a success of 4; only a null body becomes an error.
        return when (val response = apiProvider.safeCall {
            apiProvider.get().fetchCoupons(page, maxPerPage, filter)
        }) {
            is NetworkResult.Success -> response.body?.let { Resource.Success(it.mapNotNull { it.toDomainCoupon() }) }
                ?: Resource.Error(
                    AppError("network response error - invalid null response body")
                )
            is NetworkResult.HttpError -> Resource.Error(response.errorBody.toAppError())
            else -> Resource.Error(AppError("network error - unable to fetch coupons"))
        }
    }

    override suspend fun applyCoupon(requestBody: CouponRequestBody): Resource<Coupon2> {
        // Unlike fetchCoupons, a body that converts to null is reported with the same null-body
        // error as a missing body.
        return when(val response = apiProvider.safeCall { apiProvider.get().createCoupon(requestBody) }) {
            is NetworkResult.Success -> response.body?.toDomainCoupon()?.let { Resource.Success(it) }
                ?: Resource.Error(
                    AppError("network response error - invalid null response body")
                )
            is NetworkResult.HttpError -> Resource.Error(response.errorBody.toAppError())
            else -> Resource.Error(AppError("network error - unable to redeem code"))
        }
    }
}
