/*
 * Builds AssigningDriverViewModel for ViewModelProvider from dependencies supplied once at
 * construction, and rejects every other requested class. Each create call builds a new view model
 * from the same stored use cases. Navigation is handed over as method references bound to the
 * coordinator, so the view model calls end and goToDriverDetails on the coordinator stored in this
 * factory.
 */
package app.zenrinix.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.domain.fetchusername.FetchUserNameUseCase
import presentation.elnovia.navigation.ElnoViaCoordinator
import app.elnovia.awaiting.AssigningDriverViewModel
import app.usecase.cancel.CancelBookingUseCase
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase
import app.usecase.state.BooleanStateUseCase
import com.belronex.passengerapp.PassengerAppApplication

public class AssigningDriverViewModelFactory(
    application: PassengerAppApplication,
    coordinator: ElnoViaCoordinator,
    fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    cancelBookingUseCase: CancelBookingUseCase,
    shouldShowWaitingForDriverPromptUseCase: BooleanStateUseCase,
    fetchUserNameUseCase: FetchUserNameUseCase,
    trackAnalyticsEventUseCase: EventTracker
) : ViewModelProvider.Factory {
    val application: PassengerAppApplication
    val coordinator: ElnoViaCoordinator
    val fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase
    val fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase
    val cancelBookingUseCase: CancelBookingUseCase
    val shouldShowWaitingForDriverPromptUseCase: BooleanStateUseCase
    val fetchUserNameUseCase: FetchUserNameUseCase
    val trackAnalyticsEventUseCase: EventTracker

    /**
     * Copies each constructor argument into its property unchanged; create reads only these stored
     * properties.
     */
    init {
        this.application = application
        this.coordinator = coordinator
        this.fetchAndUpdateCurrentBookingAsyncUseCase = fetchAndUpdateCurrentBookingAsyncUseCase
        this.fetchAndUpdateCurrentBookingSyncUseCase = fetchAndUpdateCurrentBookingSyncUseCase
        this.cancelBookingUseCase = cancelBookingUseCase
        this.shouldShowWaitingForDriverPromptUseCase = shouldShowWaitingForDriverPromptUseCase
        this.fetchUserNameUseCase = fetchUserNameUseCase
        this.trackAnalyticsEventUseCase = trackAnalyticsEventUseCase
    }

    /**
     * Exact class equality is required, so a subclass of AssigningDriverViewModel is rejected too.
     */
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == AssigningDriverViewModel::class.java) {
            // The unchecked cast to T holds because the branch proved modelClass is exactly this
            // class. The async and sync use cases have the same type, so swapping their order
            // still compiles but gives each parameter the wrong use case. coordinator::end fills
            // two callback parameters with the same action.
            return AssigningDriverViewModel(
                this.application,
                this.fetchAndUpdateCurrentBookingAsyncUseCase,
                this.fetchAndUpdateCurrentBookingSyncUseCase,
                this.cancelBookingUseCase, coordinator::end,
                coordinator::end,
                coordinator::goToDriverDetails,
                shouldShowWaitingForDriverPromptUseCase,
                fetchUserNameUseCase,
                trackAnalyticsEventUseCase
            ) as T
        } else {
            // The message names the only supported class, not the class that was asked for.
            throw IllegalArgumentException("Unknown ViewModel class AssigningDriverViewModel")
        }
    }
}
