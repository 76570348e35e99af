package app.booking.offer

import android.Manifest
import app.booking.model.DomainBooking
import app.domain.coordinates.Coordinates2
import app.domain.payment.CashPayment
import app.domain.payment.NativePay
import app.domain.result.Resource
import com.belronex.booking.presentation.BookingActivity
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.presentation.ScreenType
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.wallet.Wallet
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue
import testutil.signIn

/**
 * The Google Pay prompt through BookingActivity's graph: with Google Pay on and ready, the offer screen of a
 * booking paid in cash offers it as it opens, and accepting it makes Google Pay the booking's payment. Booking then
 * opens the Google Pay sheet with no error, and the payment method made from the sheet's token goes with the booking.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayPromptTest {

    /**
     * The server is shared by every test class, so the Google Pay flag set below is switched off
     * again after the test.
     */
    private val server = StandIn.start()
    private val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
    private lateinit var controller: ActivityController<BookingActivity>

    init {
        signIn(user)
        // System properties outlive the test, so this device location is cleared in close().
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun close() {
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
        server.configuration.googlePayEnabled = false
        Wallet.setReady(false)
        Stripe.setApproving(false)
        // runCatching, because controller is lateinit and unset if the test failed before building
        // the activity.
        runCatching { controller.pause().stop().destroy() }
    }

    @Test
    fun theOfferScreenOffersGooglePayAndTheBookingIsPaidFromItsSheet() {
        server.configuration.googlePayEnabled = true
        Wallet.setReady(true)
        controller = Robolectric.buildActivity(BookingActivity::class.java).setup()
        // The pickup comes from the device location; the trip is edited only once it exists.
        awaitValue { trip()?.pickup }
        val downing = server.geo.places[1]
        val booking = trip()!!.apply {
            destination = DomainAddress(downing.description, Coordinates2(downing.latitude, downing.longitude))
            paymentMethod = CashPayment()
        }
        // Saves the edited booking as the app's current trip before the offer screen's model reads
        // it.
        awaitCall { appGraph().ratingSubmitter.submit(booking) }
        // Starts the model as the offer screen does when it is shown.
        val offers = controller.get().component.offerViewModel().apply { onScreenChanged(ScreenType.PICKUP, true) }

        // peekContent leaves the event unhandled, so reading it here does not consume it.
        assertEquals(ShowNativePayDialog, awaitValue { offers.navigationEvent.value?.peekContent() })
        offers.onNativePayDialogAccepted()
        assertEquals(NativePay(), awaitValue { trip()?.paymentMethod as? NativePay })

        awaitValue { offers.offerCards.value?.takeIf { it.isNotEmpty() } }
        // Every value is recorded, so the wait below can see the request start and end.
        val busy = mutableListOf<Boolean>().also { seen -> offers.bookingInProgress.observeForever { seen += it } }
        offers.onBookButtonClicked()
        // The sheet is asked for; once the user pays there, its payment data comes back to the offer screen
        awaitValue { busy.takeIf { it.takeLast(2) == listOf(true, false) } }
        // With Stripe approving, the sheet's token becomes a payment method; when it is declined,
        // the booking fails.
        Stripe.setApproving(true)
        offers.requestGooglePayPaymentMethodFromIntent("""{"apiVersion":2,"paymentMethodData":{"type":"CARD",""" +
            """"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok_visa"}}}""")
        val placed = awaitValue { server.bookings.bookings.firstOrNull { it.userId == user && it.status == "NEW" } }
        val payment = placed.body["payment"].asJsonObject
        assertEquals("googlePay", payment["type"].asString)
        // The booking carries the payment method id Stripe made from the token.
        assertTrue(payment["paymentMethodId"].asString in Stripe.created)
        assertNull(offers.dialog.value)
    }

    /**
     * Null unless the repository returns a success.
     */
    private fun trip(): DomainBooking? = (awaitCall { appGraph().tripRepository.getTrip() } as? Resource.Success)?.data
}
