/*
 * Holds one coupon's fields; each defaults to null, so missing values stay null.
 */
package com.belronex.core.data.model.coupon

/**
 * Start and expiration dates are kept as raw strings and are not parsed here.
 */
data class Coupon(
        val id: String? = null,
        val code: String? = null,
        val displayName: String? = null,
        val discount: CouponDiscount? = null,
        val startDate: String? = null,
        val expirationDate: String? = null
)
