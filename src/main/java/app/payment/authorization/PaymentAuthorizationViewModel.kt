/*
 * Drives a payment authorization screen by polling the current booking on a Timer and acting on
 * its status: it confirms the booking, resolves the payment with the stored reference and token,
 * or runs the confirmed callback once a driver is being assigned or the booking is upcoming.
 * refresh starts polling only when the redirect prompt has been seen or the check for it fails,
 * and otherwise emits a view action. Each failure marks the model finished, cancels both jobs and
 * the timer, tracks a failure event and posts an error dialog. Dismissing that dialog reloads the
 * current booking.
 */
package app.payment.authorization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events2.PaymentAuthorizationFailed
import app.analytics.events2.PaymentAuthorizationViewed
import app.analytics.tracking.EventTracker
import app.booking.create.ConfirmBookingUseCase
import app.booking.placement.BookingPlacement
import app.booking.model.DomainBookingStatus as BookingStatus
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.domain.result.Result
import app.payment.PaymentConfirmation
import app.payment.prompt.PaymentRedirectPrompt
import app.presentation.base.MainViewModel
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import app.ui.base.PreauthErrorEvent
import app.usecase.currentbooking.fresh.FreshCurrentBookingSource
import com.belronex.passengerapp.PassengerAppApplication
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The four callbacks are optional, and each caller checks for null. Subclasses supply
 * awaitPaymentRedirect, which must finish before onConfirmed runs.
 */
abstract class PaymentAuthorizationViewModel(
    application: PassengerAppApplication,
    private val confirmBookingUseCase: ConfirmBookingUseCase,
    internal val confirmPaymentUseCase: PaymentConfirmation,
    internal val clearCurrentBookingIdUseCase: FreshCurrentBookingSource,
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val onConfirmed: (suspend () -> Unit)?,
    private val onDismissRequested: (suspend () -> Unit)?,
    internal val onRetry: (suspend () -> Unit)?,
    private val onPreAuthDismissed: (() -> Unit)?,
    internal val trackAnalyticsEventUseCase: EventTracker,
    internal val hasSeenPaymentRedirectPromptUseCase: PaymentRedirectPrompt,
) : MainViewModel(application) {

    /**
     * Read again each time confirmPayment runs, so both values should be set before a poll reaches
     * REQUIRES_PAYMENT_CONFIRMATION.
     */
    var paymentReference: String? = null
    var paymentToken: String? = null

    private var bookingStatusTimer: Timer? = null
    /**
     * Tells StatusPollTask whether a booking confirmation was already launched.
     */
    internal var statusJob: Job? = null
    /**
     * Reset to null when its coroutine completes, so a later poll can run onBookingConfirmed
     * again.
     */
    private var preAuthJob: Job? = null
    /**
     * Set by both error paths and never cleared, so startTimer does nothing after an error.
     */
    private var isFinished = false

    val viewActions = MutableLiveData<Event<PaymentViewAction>>()

    /**
     * Nulling the fields as well as cancelling them lets the poll's null checks treat both jobs as
     * not started.
     */
    private fun cancelCoroutines() {
        preAuthJob?.cancel()
        preAuthJob = null
        statusJob?.cancel()
        statusJob = null
    }

    private suspend fun confirmBooking() {
        when (confirmBookingUseCase.confirmBooking()) {
            is Resource.Error -> {
                showGenericError()
            }

            else -> Unit
        }
    }

    private suspend fun confirmPayment() {
        // Stopping first stops new polls, but coroutines that earlier polls already launched still
        // call resolvePayment. On success nothing else happens here, and polling resumes only when
        // startTimer runs again.
        stopTimer()
        when (
            confirmPaymentUseCase.resolvePayment(paymentReference.orEmpty(), paymentToken.orEmpty())
        ) {
            is Result.Error -> {
                showPreAuthError()
            }

            else -> Unit

        }
    }

    internal suspend fun onBookingConfirmed() {
        // If the coroutine is cancelled while suspended here, onConfirmed is never invoked and the
        // timer keeps its current state.
        awaitPaymentRedirect()
        onConfirmed?.let {
            stopTimer()
            it.invoke()
        }
    }

    protected abstract suspend fun awaitPaymentRedirect()

    /**
     * isFinished is set before anything else, so a refresh that arrives later cannot restart
     * polling. The dialog is posted at once, while tracking runs in its own coroutine.
     */
    protected fun showGenericError() {
        isFinished = true
        cancelCoroutines()
        stopTimer()
        viewModelScope.launch(Dispatchers.Main) {
            trackAnalyticsEventUseCase.track(PaymentAuthorizationFailed)
        }
        dialog.value = Event(GenericDialogErrorEvent { onErrorDismissed() })
    }

    internal fun showPreAuthError() {
        isFinished = true
        cancelCoroutines()
        stopTimer()
        viewModelScope.launch(Dispatchers.Main) {
            trackAnalyticsEventUseCase.track(PaymentAuthorizationFailed)
        }
        dialog.value = Event(PreauthErrorEvent { onPreAuthErrorDismissed() })
    }

    private fun startTimer() {
        // The null check stops a second Timer from stacking polls when refresh is called
        // repeatedly.
        if (!isFinished && bookingStatusTimer == null) {
            // With POLL_DELAY 0 and POLL_INTERVAL 5000, the first poll runs at once and later
            // polls run at 5000, 10000 and 15000 ms, on the Timer's own non-daemon thread.
            bookingStatusTimer = Timer(false).also {
                it.scheduleAtFixedRate(
                    StatusPollTask(),
                    POLL_DELAY,
                    POLL_INTERVAL,
                )
            }
        }
    }

    private fun stopTimer() {
        bookingStatusTimer?.cancel()
        bookingStatusTimer = null
    }

    /**
     * viewModelScope cancels its own coroutines, but the Timer thread must be cancelled by hand.
     */
    override fun onCleared() {
        stopTimer()
        super.onCleared()
    }

    /**
     * When onDismissRequested is null, this does nothing and polling continues.
     */
    override fun requestDismiss() {
        viewModelScope.launch(Dispatchers.Main) {
            if (onDismissRequested != null) {
                cancelCoroutines()
                stopTimer()
                onDismissRequested.invoke()
            }
        }
    }

    /**
     * Tracking and the prompt check run as separate coroutines, so a slow prompt check does not
     * hold back the viewed event.
     */
    override fun refresh() {
        viewModelScope.launch(Dispatchers.Main) {
            trackAnalyticsEventUseCase.track(PaymentAuthorizationViewed)
        }
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = hasSeenPaymentRedirectPromptUseCase.hasBeenSeen()) {
                is Resource.Success -> {
                    if (!result.data) {
                        // When the prompt is shown, this call does not start polling.
                        viewActions.value = Event(PaymentViewAction.ShowPaymentRedirectPrompt)
                    } else {
                        startTimer()
                    }
                }

                else -> {
                    // An error or other non-Success result from the prompt check still starts
                    // polling.
                    startTimer()
                }
            }
        }
    }

    private fun onErrorDismissed() {
        viewModelScope.launch(Dispatchers.Main) {
            // The booking is reloaded before onRetry runs, because both calls share one coroutine.
            clearCurrentBookingIdUseCase.loadCurrentBooking()
            onRetry?.invoke()
        }
    }

    private fun onPreAuthErrorDismissed() {
        viewModelScope.launch(Dispatchers.Main) {
            clearCurrentBookingIdUseCase.loadCurrentBooking()
        }
        // Invoked right away, without waiting for the reload that was launched above.
        onPreAuthDismissed?.invoke()
    }

    /**
     * run executes on the Timer thread and hands every network call and state change to
     * viewModelScope.
     */
    private inner class StatusPollTask : TimerTask() {
        override fun run() {
            // Polls while a job has not been started yet, or while both jobs are still running
            if (statusJob == null || preAuthJob == null ||
                (statusJob?.isActive == true && preAuthJob?.isActive == true)
            ) {
                viewModelScope.launch {
                    when (val bookingPlacement = fetchCurrentBookingUseCase.fetchBooking()) {
                        is BookingPlacement.PlacedBooking -> {
                            when (bookingPlacement.domainBooking.status) {
                                BookingStatus.REQUIRES_BOOKING_CONFIRMATION -> {
                                    // Only one confirmation attempt is ever started; statusJob is
                                    // never reset to null except by cancelCoroutines, so repeated
                                    // REQUIRES_BOOKING_CONFIRMATION polls are ignored.
                                    if (statusJob == null) {
                                        // Runs the coroutine on Main, so a confirmation error
                                        // reaches showGenericError there.
                                        statusJob = viewModelScope.launch(Dispatchers.Main) {
                                            confirmBooking()
                                        }
                                    }
                                }

                                BookingStatus.ASSIGNING_DRIVER, BookingStatus.UPCOMING_BOOKING -> {
                                    if (preAuthJob == null) {
                                        preAuthJob = viewModelScope.launch(Dispatchers.Main) {
                                            onBookingConfirmed()
                                        }.also {
                                            // Because of this reset, the ASSIGNING_DRIVER or
                                            // UPCOMING_BOOKING branch can run onBookingConfirmed
                                            // again on a later poll.
                                            it.invokeOnCompletion { preAuthJob = null }
                                        }
                                    }
                                }

                                BookingStatus.REQUIRES_PAYMENT_CONFIRMATION,
                                -> {
                                    // Not tracked in a job field, so each poll that still sees
                                    // REQUIRES_PAYMENT_CONFIRMATION launches another payment resolution
                                    // until confirmPayment stops the timer.
                                    viewModelScope.launch(Dispatchers.Main) {
                                        confirmPayment()
                                    }
                                }

                                else -> {
                                    // Any status not listed above ends the flow with the generic
                                    // error.
                                    showGenericError()
                                }
                            }
                        }

                        is BookingPlacement.NotPlacedBooking -> {
                            // If no booking is placed, polling cannot continue, so the flow ends
                            // with the generic error.
                            showGenericError()
                        }

                        // Idle changes nothing, and the next tick polls again.
                        BookingPlacement.Idle -> Unit
                    }
                }
            }
        }
    }

    protected companion object {
        /**
         * Both values are in milliseconds, as scheduleAtFixedRate expects.
         */
        const val POLL_INTERVAL = 5000L
        const val POLL_DELAY = 0L
    }
}
