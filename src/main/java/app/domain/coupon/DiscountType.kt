/*
 * Lists the two kinds of discount a coupon's discountType can hold: CURRENCY or PERCENTAGE.
 */
package app.domain.coupon

enum class DiscountType {
    CURRENCY,
    PERCENTAGE
}
