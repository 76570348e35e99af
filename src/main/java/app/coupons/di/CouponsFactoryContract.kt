package app.coupons.di

import app.coupons.navigation.CouponsNavigator
import app.domain.coupon2.CouponRepository
import app.logging.Logger

/**
 * The coupons flow's component: its logger, the coupon repository and the flow's navigator.
 */
interface CouponsFactoryContract {
    val logger: Logger
    val couponRepository: CouponRepository
    val couponsNavigator: CouponsNavigator
}
