package com.belronex.booking.presentation.paymentauthorization

import android.Manifest
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.booking.model.DomainBooking
import app.booking.model.DomainBookingStatus
import app.booking.offer.OfferViewModelImpl
import app.domain.coordinates.Coordinates2
import app.domain.payment.Card
import app.domain.result.Resource
import com.belronex.booking.presentation.BookingActivity
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.presentation.ScreenType
import com.google.android.gms.location.FusedLocationProviderClient
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandIn
import testutil.answerTheBank
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue
import testutil.shownDialogTexts
import testutil.signIn

/**
 * Authorizing the card payment of a booking through BookingActivity's graph against the stand-in server: a card
 * booking the server asks to authorize opens the authorization screen, which shows the redirect notice once and has
 * the payment service confirm the payment; an approved payment confirms the booking, a declined one shows the
 * pre-authorization error and confirms nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CardAuthorizationTest {

    private val server = StandIn.start()
    private val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
    /**
     * Set only inside bookWithCardAndAnswerTheBank; close() wraps its use in runCatching, so a
     * test that never set it still tears down.
     */
    private lateinit var controller: ActivityController<BookingActivity>

    init {
        signIn(user)
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun close() {
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
        // Reset after each test so a later test starts with a declining payment service.
        Stripe.setApproving(false)
        runCatching { controller.pause().stop().destroy() }
    }

    @Test
    fun anApprovedCardPaymentConfirmsTheBooking() {
        Stripe.setApproving(true)
        bookWithCardAndAnswerTheBank()
        val placed = server.bookings.bookings.single { it.userId == user }
        // The server moves the booking to "NEW" only once the payment is approved.
        awaitValue { placed.status.takeIf { it == "NEW" } }
        // The booking body sent to the server carries the payment as an object with type
        // "creditCard".
        assertEquals("creditCard", placed.body["payment"].asJsonObject["type"].asString)
        // The app's stored trip moves on to searching for a driver once the server confirms.
        assertEquals(DomainBookingStatus.ASSIGNING_DRIVER, awaitValue { trip()?.status?.takeIf { it == DomainBookingStatus.ASSIGNING_DRIVER } })
    }

    @Test
    fun aDeclinedCardPaymentShowsThePreAuthorizationErrorAndConfirmsNothing() {
        bookWithCardAndAnswerTheBank()
        awaitValue { shownDialogTexts().takeIf { "Payment failed" in it } }
        // Only the last three non-empty dialog texts are compared, so earlier dialogs, such as the
        // redirect notice, do not matter.
        assertEquals(listOf("Payment failed", "Your payment could not be authorised. Please choose another payment method.", "OK"),
            shownDialogTexts().filter { it.isNotEmpty() }.takeLast(3))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The decline clears the booking id from the stored trip, leaving it ready to be booked
        // again.
        awaitValue { trip()?.takeIf { it.bookingId == null } }
        // The server booking stays in "REQUIRES_PAYMENT_CONFIRMATION", so nothing was confirmed.
        assertEquals("REQUIRES_PAYMENT_CONFIRMATION", server.bookings.bookings.single { it.userId == user }.status)
    }

    /**
     * Books the first offer with a saved card from the booking screen at Baker Street to Downing Street and, on the
     * authorization screen, answers as the bank would.
     */
    private fun bookWithCardAndAnswerTheBank() {
        controller = Robolectric.buildActivity(BookingActivity::class.java).setup()
        val activity = controller.get()
        awaitValue { trip()?.pickup }
        val downing = server.geo.places[1]
        val booking = trip()!!.apply {
            destination = DomainAddress(downing.description, Coordinates2(downing.latitude, downing.longitude))
            // A Card with the id, last four digits and type of a saved Visa is set as the trip's
            // payment method.
            paymentMethod = Card(id = "pm_visa", last4 = "4242", type = DomainPaymentMethodType.VISA)
        }
        awaitCall { appGraph().ratingSubmitter.submit(booking) }
        // Marking the pickup screen as shown makes the view model load the offers for the stored
        // trip.
        val offers: OfferViewModelImpl = activity.component.offerViewModel().apply { onScreenChanged(ScreenType.PICKUP, true) }
        // Booking needs both a non-empty offer list and a known payment state, so both are awaited
        // before the tap.
        awaitValue { offers.offerCards.value?.takeIf { it.isNotEmpty() } }
        awaitValue { offers.currentPaymentMethodState.value }
        offers.onBookButtonClicked()
        // Takes over once the booking opens the authorization screen and answers it as the bank
        // would.
        answerTheBank(controller)
    }

    private fun trip(): DomainBooking? = (awaitCall { appGraph().tripRepository.getTrip() } as? Resource.Success)?.data
}
