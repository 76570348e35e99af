/*
 * Refreshes location via the error handler's view model when run.
 */
package app.booking.map

class EtaUpdateCoroutine(private val errorHandler: EtaErrorHandler)  {
    suspend fun run() {
        errorHandler.viewModel.refreshLocation()
    }
}
