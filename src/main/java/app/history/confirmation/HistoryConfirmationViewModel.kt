/*
 * Drives the history variant of the booking confirmation screen on top of
 * BaseBookingConfirmationViewModel. It loads the booking by bookingId through the details
 * repository, then fills in fixed button labels, an up-navigation icon and a title built from the
 * pickup date. The remaining overrides only send analytics events through launchTrackEvent.
 * bookingId has to be assigned before loading runs, or the load produces an error resource instead
 * of a booking.
 */
package app.history.confirmation

import app.analytics.events.BookingHistoryPrebookingDetailsViewed
import app.analytics.events.CancelRideConfirmSelected
import app.analytics.events.CancelRideConfirmationDialogViewed
import app.analytics.events.CancelRideDialogViewed
import app.analytics.events.ContactSupportFailed
import app.analytics.events.ContactSupportSelected
import app.analytics.events.ContactSupportSucceeded
import app.analytics.events.PrebookCancelSelected
import app.analytics.tracking.EventTracker
import app.booking.confirmation.BaseBookingConfirmationViewModel
import app.booking.model.DomainBooking
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.format.DateFormatter
import app.history.usecase.details.BookingDetailsRepository
import app.presentation.base.ActionState
import app.usecase.cancel.CancelBookingUseCase
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import app.util.getDrawable
import app.util.getFormattedString
import app.util.getString
import app.util.launchTrackEvent

class HistoryConfirmationViewModel(
    application: PassengerAppApplication,
    cancelBookingUseCase: CancelBookingUseCase,
    dismissAction: suspend () -> Unit,
    accessState: () -> Result,
    private val dateFormatter: DateFormatter,
    private val fetchHistoryDetailsUseCase: BookingDetailsRepository,
    private val trackAnalyticsEventUseCase: EventTracker
) : BaseBookingConfirmationViewModel(application, cancelBookingUseCase, dismissAction, accessState) {

    /**
     * Read only by loadRideInfo, so assigning it after a load has started does not affect that
     * load.
     */
    var bookingId: String? = null

    /**
     * Like every override here except updateButtons and updateAddresses, this only launches a
     * tracking event and changes no screen state.
     */
    override fun onVersionClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, BookingHistoryPrebookingDetailsViewed)
    }

    /**
     * With an id, this returns whatever the repository returns for it. With a null id, the
     * repository is never called and the result is Error(AppError("Missing booking id")).
     */
    override suspend fun loadRideInfo(): Resource<DomainBooking> = bookingId
        ?.let {
            fetchHistoryDetailsUseCase.fetchBookingHistoryDetails(it)
        }
        ?: run {
            Resource.Error(AppError("Missing booking id"))
        }

    override fun onRetry() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportSucceeded)
    }

    /**
     * Hides the loading indicator by setting an ActionState with isVisible false, and sets the
     * icon and both button labels to fixed resources.
     */
    override fun updateButtons() {
        icon.value = getDrawable(R.drawable.ic_up_navigation)
        loadingState.value = ActionState(isVisible = false)
        cancelButtonText.value = getString(R.string.preBookConfirmation_screen_button_cancel)
        contactButtonText.value = getString(R.string.preBookConfirmation_screen_button_contact)
    }

    override fun updateAddresses() {
        // Runs the base address handling first. The title is replaced only when booking and its
        // pickupDate are non-null; otherwise it keeps whatever value it already had.
        super.updateAddresses()
        booking?.pickupDate?.let {
            title.value = getFormattedString(
                R.string.preBookConfirmation_screen_title_preBookingConfirmed,
                dateFormatter.format2(it)
            )
        }
    }

    override fun onLicencesClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, PrebookCancelSelected)
    }

    override fun onCancelled() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportSelected)
    }

    override fun onContactClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideDialogViewed)
    }
    override fun clearErrors() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportFailed)
    }

    override fun onPrivacyPolicyClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideConfirmationDialogViewed)
    }

    override fun onTermsClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideConfirmSelected)
    }
}
