/*
 * Refreshes the view model each time this screen resumes; both view-destroy hooks add nothing
 * beyond the base class.
 */
package app.history.list2

class HistoryListUpcomingBookingsFragment : HistoryListFragment<HistoryListUpcomingBookingsViewModel>() {

    override fun onViewDestroy() {
    }

    override fun onResume() {
        super.onResume()

        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
