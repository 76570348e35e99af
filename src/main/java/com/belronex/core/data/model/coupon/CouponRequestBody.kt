/*
 * Carries just one coupon code, which stays null unless it is set.
 */
package com.belronex.core.data.model.coupon

data class CouponRequestBody(
        val code: String? = null
)
