/*
 * Turns the current booking into a checkout result. getBookingResult reads the booking state, and
 * only a not-yet-placed booking goes on to a request. makeBookingRequest builds a new request
 * booking with a freshly fetched tip and formatted notes, then sends it.
 * handleBookingRequestSuccess either saves the pending booking as awaiting payment confirmation,
 * or confirms it at once. paymentIdResolver is internal so that PaymentIdResolverFunction can call
 * it through this instance.
 */
package app.booking.create

import app.booking.delivery.notes.NoteFormatter
import app.booking.model.DomainBookingStatus as BookingStatus
import app.booking.model.DomainBooking
import app.booking.placement.BookingPlacement
import app.booking.repository.SettingsRepository
import app.booking.repository.toCreateRequest
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.checkout.result.CheckoutResult
import app.domain.model.BookingRequestResponse
import app.domain.payment.Card
import app.domain.payment.NativePay
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.tip.DomainTip
import app.error.AppError
import app.payment.network.PaymentDataSource
import app.usecase.fetchtip.FetchTip
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.belronex.core.data.model.payment.getPersistableId

internal class CreateDeliveryUseCaseImpl(
    private val bookingRepository: SettingsRepository,
    private val bookingStateProvider: FetchCurrentBookingUseCase,
    private val tipRepository: FetchTip,
    private val bookingUpdater: RatingSubmitter,
    private val bookingConfirmer: ConfirmBookingUseCase,
    internal val paymentIdResolver: NoteFormatter,
    private val paymentConfirmer: PaymentDataSource
) : BookingResultSource {

    /**
     * Any placement other than NotPlacedBooking yields a Failure without contacting the repository
     * or any other collaborator.
     */
    override suspend fun getBookingResult(): CheckoutResult {
        return when (val bookingStatus = bookingStateProvider.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> {
                val pendingBooking = bookingStatus.domainBooking
                // A Google Pay method whose id equals the NativePay persistable id is not
                // requested; the payment data source is cleared and the checkout is reported as
                // Abandoned.
                if (pendingBooking.paymentMethod?.paymentMethodType == DomainPaymentMethodType.GOOGLE_PAY &&
                    pendingBooking.paymentMethod?.id == NativePay().getPersistableId()) {
                    paymentConfirmer.clear()
                    CheckoutResult.Abandoned
                } else {
                    return makeBookingRequest(pendingBooking)
                }
            }
            else -> CheckoutResult.Failure(AppError("Unable to request delivery for current state of booking"))
        }
    }

    /**
     * Only Card payment methods get a tip, and a failed tip fetch gives null, so tipping problems
     * never block the booking request.
     */
    private suspend fun getTip(paymentMethod: DomainPaymentMethod?): DomainTip? {
        return if (paymentMethod is Card) {
            when (val tipResult = tipRepository.fetchTip()) {
                is Resource.Success -> tipResult.data
                is Resource.Error -> null
            }
        } else {
            null
        }
    }

    private suspend fun makeBookingRequest(pendingBooking: DomainBooking): CheckoutResult {
        val tip = getTip(pendingBooking.paymentMethod)

        // formatNotes is given a resolver wrapping this instance, which reaches paymentIdResolver.
        val notes = formatNotes(
            deliveryInfo = pendingBooking.deliveryInfo,
            deliveryType = pendingBooking.deliveryType,
            paymentIdResolver = PaymentIdResolverFunction(this)
        )

        // Only the listed fields are copied into the request; the tip on the pending booking is
        // replaced by the value from getTip, which may be null.
        val deliveryRequestBooking = DomainBooking(
            offerId = pendingBooking.offerId,
            pickupDate = pendingBooking.pickupDate,
            pickup = pendingBooking.pickup,
            destination = pendingBooking.destination,
            paymentMethod = pendingBooking.paymentMethod,
            tip = tip,
            fields = pendingBooking.fields,
            notes = notes
        )

        return when (val requestResult = bookingRepository.fetchTipByRequest(toCreateRequest(deliveryRequestBooking))) {
            is Resource.Success -> handleBookingRequestSuccess(requestResult.data, pendingBooking)
            // Known booking command error codes map to dedicated results
            is Resource.Error -> when (requestResult.error?.code) {
                "BOOKING-COMMAND-33" -> CheckoutResult.Idle
                "BOOKING-COMMAND-34" -> CheckoutResult.Pending
                else -> CheckoutResult.Failure(AppError("Error - booking request error"))
            }
        }
    }

    private suspend fun handleBookingRequestSuccess(
        data: BookingRequestResponse,
        pendingBooking: DomainBooking
    ) = when {
        // When the server asks for confirmation, a null authorization secret fails the checkout
        // before the pending booking is changed.
        data.requiresConfirmation -> {
            when (val authorizationSecret = data.paymentAuthorizationSecret) {
                null -> CheckoutResult.Failure(AppError("Unable to confirm booking with missing secret"))
                else -> {
                    // The pending booking is changed in place, so the id and status are set before
                    // submit and are part of what is saved.
                    pendingBooking.bookingId = data.bookingId
                    pendingBooking.status = BookingStatus.REQUIRES_PAYMENT_CONFIRMATION
                    // The client secret and payment method id are handed back only if saving
                    // returns Idle; an Error fails the whole checkout.
                    when (bookingUpdater.submit(pendingBooking)) {
                        is Result.Idle -> CheckoutResult.AuthorizationRequired(
                            authorizationClientSecret = authorizationSecret,
                            paymentMethodId = pendingBooking.paymentMethod?.id
                        )
                        is Result.Error -> CheckoutResult.Failure(AppError("Unable to update booking before requiring confirmation"))
                    }
                }
            }
        }
        else -> when (val confirmedBooking = bookingConfirmer.confirmBooking(data.bookingId)) {
            is Resource.Success -> CheckoutResult.BookingConfirmed(confirmedBooking.data)
            is Resource.Error -> CheckoutResult.Failure(AppError("Failed to confirm booking"))
        }
    }
}
