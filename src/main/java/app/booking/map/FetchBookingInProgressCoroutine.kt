/*
 * Suspending wrapper whose invoke calls fetchBookingInProgress on the closure's view model.
 */
package app.booking.map

class FetchBookingInProgressCoroutine(val closure: InProgressFetchClosure) {
    suspend fun invoke() {
        closure.viewModel.fetchBookingInProgress()
    }
}
