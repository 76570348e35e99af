/*
 * Declares the ride-tracking screen changes and phone actions, plus event handling from
 * EventHandler; callSupport and createDriverCallAction report their outcome as a Result.
 */
package presentation.elnovia.navigation

import app.domain.result.Result
import app.navigation3.EventHandler

interface ElnoViaCoordinator : EventHandler {
    suspend fun goToStore()
    fun callSupport(): Result
    fun goToAssigningDriver()
    fun goToWaitingConfirmation()
    fun goToDriverDetails()
    fun goToDriverDetailsAndPop()
    fun goToBookingTip()
    fun goToRideRating()
    fun goToCall()
    suspend fun end()
    fun navigateUp()
    fun createDriverCallAction(driverPhoneNumber: String): Result
}
