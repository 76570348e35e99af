/*
 * Creates PickupViewModel for a ViewModelProvider from the account, account-switch and address use
 * cases plus the analytics tracker. It binds coordinator::onFavSelectedFromPickup and
 * coordinator::goToAddress as function references.
 */
package app.pickup.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pickup.PickupViewModel
import app.domain.account3.AccountSwitchUseCase
import app.analytics.tracking.EventTracker
import app.booking.address3.BookingAddressUpdater
import app.domain.account2.FetchUserAccountUseCase
import app.navigation3.ScreenView
import com.belronex.passengerapp.PassengerAppApplication

/**
 * The internal constructor limits construction to this module.
 */
class PickupViewModelFactory internal constructor(
    private val trackAnalyticsEventUseCase: EventTracker,
    private val application: PassengerAppApplication,
    private val fetchUserAccountUseCase: FetchUserAccountUseCase,
    private val fetchAccountToSwitchToUseCase: AccountSwitchUseCase,
    private val updateBookingAddressUseCase: BookingAddressUpdater,
    private val coordinator: ScreenView
) : ViewModelProvider.Factory {

    /**
     * Only an exact class match is served. Any other class throws, and the message text is fixed
     * whatever class was requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass == PickupViewModel::class.java) {
                PickupViewModel(
                    application,
                    fetchUserAccountUseCase,
                    fetchAccountToSwitchToUseCase,
                    updateBookingAddressUseCase,
                    coordinator::onFavSelectedFromPickup,
                    coordinator::goToAddress,
                    trackAnalyticsEventUseCase
                ) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class PickupViewModel")
            }
}
