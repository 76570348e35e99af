package app.coupon.network

import app.resources.Result as NetworkResult
import app.client.core.Provider
import app.client.core.domain.model.coupon.DomainCoupon
import app.domain.coupon2.CouponRepository
import app.error.AppError
import app.error.toAppError
import app.domain.result.Resource
import com.belronex.core.data.model.coupon.CouponRequestBody
import common.mappers.toDomainCoupon

/**
 * Adapts CouponApi calls made through Provider.call into Resource results for the repository.
 */
class CouponNetworkDataSource(
    private val apiProvider: Provider<CouponApi>
) : CouponRepository {

    override suspend fun fetchCoupons(
        page: Int,
        maxPerPage: Int,
        filter: String
    ): Resource<List<DomainCoupon>> {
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

    override suspend fun createCoupon(body: CouponRequestBody): Resource<DomainCoupon> {
        return when(val response = apiProvider.safeCall { apiProvider.get().createCoupon(body) }) {
            is NetworkResult.Success -> response.body?.toDomainCoupon()?.let { Resource.Success(it) }
                ?: Resource.Error(
                    AppError("network response error - invalid null response body")
                )
            is NetworkResult.HttpError -> Resource.Error(response.errorBody.toAppError())
            else -> Resource.Error(AppError("network error - unable to redeem code"))
        }
    }
}
