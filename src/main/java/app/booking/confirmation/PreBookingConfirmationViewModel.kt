/*
 * Specialises the base confirmation view model for a pre-booked ride. It loads the current booking
 * from FetchCurrentBookingUseCase, adds a title with the formatted pickup date and swaps in
 * pre-booking button texts. Most of the remaining hook overrides only send one analytics event
 * each through launchTrackEvent and the EventTracker. The base class decides when each hook fires.
 * For example, closing the screen triggers onCancelled and then either onRetry or clearErrors.
 */
package app.booking.confirmation

import app.analytics.events2.CancelRideConfirmSelected
import app.analytics.events2.CancelRideConfirmationDialogViewed
import app.analytics.events2.CancelRideDialogViewed
import app.analytics.events2.ContactSupportFailed
import app.analytics.events2.ContactSupportSelected
import app.analytics.events2.ContactSupportSucceeded
import app.analytics.events2.PrebookCancelSelected
import app.analytics.events2.PrebookConfirmationViewed
import app.analytics.tracking.EventTracker
import app.booking.model.DomainBooking
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.format.DateFormatter
import app.presentation.base.ActionState
import app.usecase.cancel.CancelBookingUseCase
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import app.util.launchTrackEvent

class PreBookingConfirmationViewModel(
    application: PassengerAppApplication,
    cancelBookingUseCase: CancelBookingUseCase,
    dismissAction: suspend () -> Unit,
    accessState: () -> Result,
    private val dateFormatter: DateFormatter,
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val trackAnalyticsEventUseCase: EventTracker
): BaseBookingConfirmationViewModel(
    application, cancelBookingUseCase, dismissAction, accessState
) {

    /**
     * Reached through the base resume().
     */
    override fun onVersionClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, PrebookConfirmationViewed)
    }

    /**
     * Reached from onClosed when accessState returns Result.Idle.
     */
    override fun onRetry() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportSucceeded)
    }

    /**
     * Replaces the base version rather than calling super, so the base string resources are never
     * used here, and the error ActionState is hidden on every screen change.
     */
    override fun updateButtons() {
        icon.value = drawable(R.drawable.ic_clear)
        loadingState.value = ActionState(isVisible = false)
        cancelButtonText.value = string(R.string.preBookConfirmation_screen_button_cancel)
        contactButtonText.value = string(R.string.preBookConfirmation_screen_button_contact)
    }

    override fun updateAddresses() {
        // super runs first so that pickup and destination are set. The title is only written when
        // pickupDate is non-null; otherwise it keeps any earlier value.
        super.updateAddresses()
        booking?.pickupDate?.let { date ->
            title.value = string(
                R.string.preBookConfirmation_screen_title_preBookingConfirmed,
                dateFormatter.format2(date)
            )
        }
    }

    /**
     * Reached through the base hideProgress().
     */
    override fun onTermsClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideDialogViewed)
    }

    /**
     * Runs first on every onClosed, before onRetry or clearErrors.
     */
    override fun onCancelled() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportSelected)
    }

    override suspend fun loadRideInfo(): Resource<DomainBooking> {
        // Only a PlacedBooking yields a booking. NotPlacedBooking and Idle both map to null, which
        // becomes a Resource.Error and makes the base select tab 1.
        val booking = when (val placement = fetchCurrentBookingUseCase.fetchBooking()) {
            is BookingPlacement.PlacedBooking -> placement.domainBooking
            is BookingPlacement.NotPlacedBooking, BookingPlacement.Idle -> null
        }
        return if (booking != null) {
            Resource.Success(booking)
        } else {
            Resource.Error(AppError("Missing booking"))
        }
    }

    /**
     * Reached from onClosed when accessState returns Result.Error.
     */
    override fun clearErrors() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportFailed)
    }

    /**
     * Reached through the base refresh().
     */
    override fun onPrivacyPolicyClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideConfirmationDialogViewed)
    }

    /**
     * Fired at the start of onConfirm, even when no booking has been loaded.
     */
    override fun onLicencesClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideConfirmSelected)
    }

    /**
     * Fired by onDeny before navigationEvent is posted.
     */
    override fun onContactClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, PrebookCancelSelected)
    }
}
