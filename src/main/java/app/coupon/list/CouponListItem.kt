package app.coupon.list

/**
 * A row of a coupon list.
 */
interface CouponListItem
