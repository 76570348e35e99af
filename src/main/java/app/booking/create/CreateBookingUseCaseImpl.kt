/*
 * Runs checkout for the current unplaced booking against an offer and turns every outcome into a
 * CheckoutResult. saveBooking checks three things in order: that a not-placed booking can be
 * fetched, that no custom fields are outstanding, and that the booking is not a Google Pay booking
 * still on the default native pay id. makeBookingRequest then resolves the payment method and tip
 * and sends one create request. A successful response goes to handleBookingRequestSuccess, which
 * either confirms the booking directly or stores it as awaiting payment authorization.
 */
package app.booking.create

import app.booking.model.DomainBookingStatus as BookingStatus
import app.booking.model.DomainBooking
import app.booking.model.DomainOffer
import app.booking.placement.BookingPlacement
import app.booking.repository.SettingsRepository as BookingRemoteSource
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter as BookingStore
import app.businessaccount.BusinessAccountChecker
import app.checkout.result.CheckoutResult
import app.domain.model.BookingRequestResponse
import app.domain.payment.BusinessSolutionPayment
import app.domain.payment.Card
import app.domain.payment.LegacyBusinessPayment
import app.domain.payment.NativePay
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.tip.DomainTip
import app.error.AppError
import app.payment.network.PaymentDataSource
import app.resources.CoroutineUtils
import app.usecase.customfields.ShouldRequestCustomFieldsUseCase
import app.usecase.fetchtip.FetchTip
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.belronex.core.data.model.payment.getPersistableId

class CreateBookingUseCaseImpl(
    private val currentBookingRepository: FetchCurrentBookingUseCase,
    private val bookingStore: BookingStore,
    private val tipRepository: FetchTip,
    private val bookingRemoteSource: BookingRemoteSource,
    private val paymentRepository: BusinessAccountChecker,
    private val paymentRequirementChecker: ShouldRequestCustomFieldsUseCase,
    private val updater: ConfirmBookingUseCase,
    private val paymentConfirmer: PaymentDataSource
) : BookingSaver {

    /**
     * Each early return skips the remote request; any placement other than NotPlacedBooking gives
     * a generic Failure.
     */
    override suspend fun saveBooking(offer: DomainOffer): CheckoutResult {
        val booking = when (val placement = currentBookingRepository.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> placement.domainBooking
            else -> return CheckoutResult.Failure(
                AppError("Error fetching current booking")
            )
        }

        // A check error becomes the CustomFieldsError cause, a true result gives CustomFieldsError
        // with no cause, and false falls through.
        when (val requiresCustomFields = paymentRequirementChecker.shouldRequestCustomFields(booking)) {
            is Resource.Success -> {
                when {
                    // When custom fields are still needed, checkout stops for them and no request
                    // is sent.
                    requiresCustomFields.data -> return CheckoutResult.CustomFieldsError(null)
                }
            }

            is Resource.Error -> return CheckoutResult.CustomFieldsError(requiresCustomFields.error)
        }

        // A Google Pay booking still holding the default native pay method is not sent
        if (booking.paymentMethod?.paymentMethodType == DomainPaymentMethodType.GOOGLE_PAY &&
            booking.paymentMethod?.id == NativePay().getPersistableId()
        ) {
            // paymentConfirmer is cleared before returning Abandoned, and only once the
            // custom-fields check has passed.
            paymentConfirmer.clear()
            return CheckoutResult.Abandoned
        }

        return makeBookingRequest(offer, booking)
    }

    /**
     * A method already on the booking always wins; otherwise legacy business is tested first, so
     * an account matching both gets LegacyBusinessPayment, and other accounts get null.
     */
    private suspend fun getPaymentMethod(paymentMethod: DomainPaymentMethod?) = paymentMethod ?: when {
        paymentRepository.isLegacyBusiness() -> LegacyBusinessPayment()
        paymentRepository.isBusinessSolution() -> BusinessSolutionPayment()
        else -> null
    }

    private suspend fun getTip(paymentMethod: DomainPaymentMethod?): DomainTip? {
        // A null or any other method type passes every !is test and gets no tip; a fetch error
        // also yields null instead of failing checkout.
        if (paymentMethod !is Card &&
            paymentMethod !is BusinessSolutionPayment &&
            paymentMethod !is LegacyBusinessPayment &&
            paymentMethod !is NativePay
        ) {
            return null
        }

        return when (val tip = tipRepository.fetchTip()) {
            is Resource.Success -> tip.data
            is Resource.Error -> null
        }
    }

    private suspend fun handleBookingRequestSuccess(
        response: BookingRequestResponse,
        booking: DomainBooking,
        paymentMethod: DomainPaymentMethod?
    ): CheckoutResult {
        // With no confirmation step the booking is confirmed by the new id, and a confirm error
        // drops its cause.
        return if (!response.requiresConfirmation) {
            when (val bookingResult = updater.confirmBooking(bookingId = response.bookingId)) {
                is Resource.Success -> CheckoutResult.BookingConfirmed(bookingResult.data)
                is Resource.Error -> {
                    CheckoutResult.Failure(AppError("Failed to confirm booking"))
                }
            }
        } else {
            // Without the secret the booking is neither updated nor stored.
            val secret = response.paymentAuthorizationSecret
            if (secret == null) {
                CheckoutResult.Failure(
                    AppError("Unable to confirm booking with missing secret")
                )
            } else {
                // The fetched booking is mutated in place before submit, so the stored copy
                // carries the server id and status.
                booking.bookingId = response.bookingId
                booking.status = BookingStatus.REQUIRES_PAYMENT_CONFIRMATION
                val result = bookingStore.submit(booking)
                when (result) {
                    is Result.Idle -> {
                        CheckoutResult.AuthorizationRequired(
                            secret,
                            paymentMethod?.id
                        )
                    }

                    is Result.Error -> {
                        CheckoutResult.Failure(
                            AppError("Unable to update booking before requiring confirmation")
                        )
                    }
                }

            }
        }
    }

    private suspend fun makeBookingRequest(offer: DomainOffer, booking: DomainBooking): CheckoutResult {
        // The resolved method feeds both the tip lookup and the request, so a business account
        // with no method sends LegacyBusinessPayment and can get a tip.
        val paymentMethod = getPaymentMethod(booking.paymentMethod)
        val tip = getTip(paymentMethod)

        // A fresh booking takes its offerId from the offer and its payment and tip from above; the
        // fetched booking's id and status are not carried over.
        val request = CoroutineUtils.toBookingCreateRequest(
            DomainBooking(
                offerId = offer.id,
                pickupDate = booking.pickupDate,
                pickup = booking.pickup,
                destination = booking.destination,
                paymentMethod = paymentMethod,
                tip = tip,
                fields = booking.fields,
                notes = booking.notes,
                coupon = booking.coupon
            )
        )
        // On success the fetched booking, not the request copy, is passed on to be updated and
        // stored.
        when (val bookingRequestResult = bookingRemoteSource.fetchTipByRequest(request)) {
            is Resource.Success ->
                return handleBookingRequestSuccess(
                    bookingRequestResult.data,
                    booking,
                    paymentMethod
                )

            is Resource.Error -> {
                // A null error or any unlisted code falls through to the generic Failure below.
                bookingRequestResult.error?.let {
                    when (it.code) {
                        "BOOKING-COMMAND-33" ->
                            return CheckoutResult.Idle

                        "BOOKING-COMMAND-34" ->
                            return CheckoutResult.Pending

                        // Coupon related error codes
                        "BOOKING-COMMAND-46",
                        "BOOKING-COMMAND-47",
                        "BOOKING-COMMAND-48",
                        "BOOKING-COMMAND-49",
                        "BOOKING-COMMAND-51",
                        "BOOKING-COMMAND-53"
                        ->
                            return CheckoutResult.BookingCouponValidationError(it)

                        else -> {}
                    }
                }

                return CheckoutResult.Failure(AppError("Error - booking request error"))
            }
        }
    }
}
