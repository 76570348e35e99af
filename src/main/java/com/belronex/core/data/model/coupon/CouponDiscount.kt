/*
 * Pairs a discount amount with the base that says how to read it.
 */
package com.belronex.core.data.model.coupon

data class CouponDiscount(
        val value: Float? = null,
        val base: CouponDiscountBase? = null
)
