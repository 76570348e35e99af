/*
 * Each provide method wraps the caller's repository in a new object on every call; the class keeps
 * no state, so both objects may share one repository.
 */
package app.coupons.di

import app.coupons.fetch.ActiveCouponSource
import app.coupons.fetch.CouponSource
import app.domain.coupon2.CouponRepository
import c.a.c.s.d.coupon.ApplyCoupon
import c.a.c.s.d.coupon.ApplyCouponImpl

/**
 * The coupons flow's use cases over its coupon repository.
 */
class CouponsFactoryEvents {
    fun provideApplyCoupon(couponRepository: CouponRepository): ApplyCoupon = ApplyCouponImpl(couponRepository)

    fun provideCouponSource(couponRepository: CouponRepository): CouponSource = ActiveCouponSource(couponRepository)
}
