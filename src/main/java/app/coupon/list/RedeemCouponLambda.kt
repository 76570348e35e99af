/*
 * Holds one coupon code and redeems it through the view model when invoked.
 */
package app.coupon.list

class RedeemCouponLambda(
    private val couponCode: String,
    private val viewModel: CouponListViewModel
) {
    suspend operator fun invoke() {
        viewModel.redeemCode(couponCode)
    }
}
