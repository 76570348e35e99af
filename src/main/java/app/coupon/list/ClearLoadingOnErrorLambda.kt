package app.coupon.list

class ClearLoadingOnErrorLambda(
    private val viewModel: CouponListViewModel
) : (Throwable?) -> Unit {
    /**
     * Any end, a failure of whatever type or none, only posts false to isEmptyLiveData; the
     * throwable is ignored.
     */
    override fun invoke(p1: Throwable?) {
        viewModel.isEmptyLiveData.postValue(false)
    }
}
