/*
 * Marks a discount value as either a currency amount or a percentage.
 */
package com.belronex.core.data.model.coupon

enum class CouponDiscountBase {
    currency,
    percentage
}
