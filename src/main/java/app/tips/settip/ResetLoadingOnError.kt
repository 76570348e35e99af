/*
 * Error callback that posts false to the view model's loading flag.
 */
package app.tips.settip

class ResetLoadingOnError(private val viewModel: SetTipViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.loading.postValue(false)
    }
}
