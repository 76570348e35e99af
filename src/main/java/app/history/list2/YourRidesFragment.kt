/*
 * Shows the rides history list and sends the view model's resume event on every resume.
 */
package app.history.list2

class YourRidesFragment : HistoryListFragment<HistoryBookingsViewModel>() {

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onViewDestroy() { }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
