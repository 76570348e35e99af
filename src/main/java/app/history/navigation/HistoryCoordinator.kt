package app.history.navigation

import app.booking.model.DomainBooking
import app.domain.result.Result
import app.navigation3.EventHandler

/**
 * Navigation entry points for the history screens; goToElnoVia and navigateUp suspend, the
 * rest do not.
 */
interface HistoryCoordinator : EventHandler {

    fun callSupport(): Result

    fun goToHistoryDetails(booking: DomainBooking)

    fun goToHistoryConfirmation(booking: DomainBooking)

    suspend fun goToElnoVia(booking: DomainBooking)

    suspend fun navigateUp()
}
