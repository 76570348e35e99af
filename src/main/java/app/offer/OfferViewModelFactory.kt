/*
 * Supplies the lifecycle provider with the offer screen's view model, passing twenty injected
 * collaborators and ten coordinator callbacks into one constructor call. The factory holds no
 * state beyond its constructor arguments, so each create call yields a fresh view model that
 * shares those same dependency instances. Only OfferViewModelImpl is recognised, and any other
 * class throws.
 */
package app.offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.create.BookingSaver
import app.booking.fleets.FleetsSource
import app.booking.offer.OfferViewModelImpl
import app.domain.bookingnotes.HasBookingNotesUseCase
import app.domain.coupon3.GetBookingCouponUseCase
import app.domain.flag.SuspendValueSource
import app.fare.format.FareFormatter
import app.format.DateFormatter
import app.format.IntegerFormatter
import app.format.PriceFormatter
import app.navigation3.ScreenView
import app.payment.fetch.PaymentMethodFetcher
import app.usecase.bookingdate.GetBookingDateUseCase
import app.usecase.fetchfare.FetchFareForOfferUseCase
import app.usecase.payment.SetCurrentPaymentMethodUseCase
import app.usecase.payment2.CreatePaymentMethodUseCase
import app.usecase.state.BooleanStateUseCase
import app.usecase.state.CurrentBookingStateUseCase
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingoffer.SaveCurrentBookingOfferIdUseCase
import usecase.currentoffer.FetchCurrentOfferUseCase

/**
 * The unchecked cast in create is suppressed because T is erased at runtime. The class equality
 * check just before the cast is what makes returning the implementation as T correct.
 */
@Suppress("UNCHECKED_CAST")
class OfferViewModelFactory(
    private val fareFormatter: FareFormatter,
    private val dateTimeFormatter: DateFormatter,
    private val priceFormatter: PriceFormatter,
    private val percentFormatter: IntegerFormatter,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val fetchCurrentPaymentMethodUseCase: PaymentMethodFetcher,
    private val isPreBookingEnabledUseCase: SuspendValueSource<Boolean>,
    private val shouldShowPromoCodeUseCase: BooleanStateUseCase,
    private val fetchCurrentOfferIdUseCase: FetchCurrentOfferUseCase,
    private val setCurrentSelectedPaymentMethodUseCase: SetCurrentPaymentMethodUseCase,
    private val getBookingDateUseCase: GetBookingDateUseCase,
    private val getCouponUseCase: GetBookingCouponUseCase,
    private val application: PassengerAppApplication,
    private val createBookingUseCase: BookingSaver,
    private val fetchOfferFareUseCase: FetchFareForOfferUseCase,
    private val fetchFleetsUseCase: FleetsSource,
    private val coordinator: ScreenView,
    private val hasBookingNotesUseCase: HasBookingNotesUseCase,
    private val saveBookingOfferUseCase: SaveCurrentBookingOfferIdUseCase,
    private val createNativePaymentUseCase: CreatePaymentMethodUseCase,
    private val requestNativePayPromptUseCase: CurrentBookingStateUseCase,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The comparison uses exact class equality, so a request for a supertype or interface of
        // OfferViewModelImpl falls through to the exception instead of matching.
        if (modelClass == OfferViewModelImpl::class.java) {
            // Arguments are positional and follow the view model's constructor order, not this
            // class's field order; for example, percentFormatter is passed before priceFormatter
            // although it is declared after it. The last ten arguments are all bound references to
            // the one coordinator, so every screen action the view model triggers goes back
            // through that instance.
            return OfferViewModelImpl(
                application,
                fetchCurrentOfferIdUseCase,
                saveBookingOfferUseCase,
                fetchFleetsUseCase,
                fetchCurrentPaymentMethodUseCase,
                setCurrentSelectedPaymentMethodUseCase,
                fetchOfferFareUseCase,
                hasBookingNotesUseCase,
                getBookingDateUseCase,
                getCouponUseCase,
                createBookingUseCase,
                trackAnalyticsEventUseCase,
                isPreBookingEnabledUseCase,
                shouldShowPromoCodeUseCase,
                fareFormatter,
                dateTimeFormatter,
                percentFormatter,
                priceFormatter,
                requestNativePayPromptUseCase,
                createNativePaymentUseCase,
                coordinator::goToAddress,
                coordinator::showRetry,
                coordinator::refresh,
                coordinator::scrollToTop,
                coordinator::showMessage,
                coordinator::onBookingConfirmed,
                coordinator::hideKeyboard,
                coordinator::showDetails,
                coordinator::hideProgress,
                coordinator::onOfferScreenDismissed
            ) as T
        }

        // Reached for every other requested class, so a provider that asks this factory for any
        // other view model fails at creation time.
        throw IllegalArgumentException("Unknown ViewModel class OfferViewModel")
    }
}
