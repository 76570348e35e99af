package com.belronex.booking.presentation.payment

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.DeliveryType2
import app.booking.model.DomainBooking
import app.domain.coordinates.Coordinates2
import app.domain.payment.CashPayment
import app.domain.result.Resource
import com.belronex.booking.presentation.BookingActivity
import com.belronex.booking.presentation.delivery.DeliveryOrderFragment
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.starminicabsApp.booking.R
import com.google.android.gms.location.FusedLocationProviderClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Offers
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue
import testutil.descendants
import testutil.signIn
import testutil.texts

/**
 * The delivery form's payment sheet through BookingActivity's graph against the stand-in server: it lists cash and
 * the user's saved card; the card picked goes on the delivery and closes the sheet, and "Add a card" opens the add
 * payment method flow.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryPaymentSheetTest {

    private val server = StandIn.start()
    private val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")

    init {
        signIn(user)
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fleet is added only when the server has no delivery fleet yet, so building the class
        // more than once does not add duplicates.
        if (server.offers.fleets.none { it.type == "delivery" }) server.offers.fleets.add(Offers.Fleet("fleet-courier", "Stand-in Couriers", "delivery",
            listOf(Offers.Offer("offer-courier", "Courier", 1, "regular", 2.0, 1.2, fixed = true))))
    }

    @After
    fun forgetLocation() {
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
    }

    @Test
    fun theCardPickedGoesOnTheDeliveryAndAddACardOpensTheAddCardFlow() {
        // A saved card ending 4242, which the sheet lists as "•••• 4242".
        server.payments.addCard(user, "pm_visa", "visa", "4242", 12, 2030)
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        // The app writes a trip with a pickup from the device location once the screen opens; the
        // test waits for it before editing that trip.
        awaitValue { trip()?.pickup }
        val downing = server.geo.places[1]
        // The trip is edited in place: destination from the server's second place, cash as the
        // starting payment, and a grocery delivery type.
        val booking = trip()!!.apply {
            destination = DomainAddress(downing.description, Coordinates2(downing.latitude, downing.longitude))
            paymentMethod = CashPayment()
            deliveryType = DeliveryType2.GROCERY
        }
        // The edited booking is passed to ratingSubmitter.submit and awaited before the form is
        // opened.
        awaitCall { appGraph().ratingSubmitter.submit(booking) }
        // The secondary chip only becomes visible once the app has the trip, so it is awaited
        // before the tap.
        awaitValue { activity.binding.secondaryChip.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val form = awaitValue { activity.screen<DeliveryOrderFragment>()?.takeIf { it.isResumed } }

        val list = openSheet(activity, form)
        // Cash comes first, then each saved card, then the add-card row.
        assertEquals(listOf("Cash", "•••• 4242", "Add a card"), list.labels())
        list.row("•••• 4242").clickable().performClick()
        // The poll repeats until the stored trip's payment id is the card's "pm_visa".
        assertEquals("pm_visa", awaitValue { trip()?.paymentMethod?.id?.takeIf { it == "pm_visa" } })
        // Waits until the sheet fragment is gone from the nav host, showing that a pick closes it.
        awaitValue { (activity.screen<DeliveryPaymentMethodListBottomSheetFragment>() == null).takeIf { it } }

        // A fresh sheet is opened, because the first one closed after the card was picked.
        openSheet(activity, form).row("Add a card").clickable().performClick()
        assertEquals("com.belronex.passengerapp.presentation.payments.presentation.AddPaymentMethodFlowActivity",
            awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.component?.className)
    }

    /** Taps the form's payment field and returns the sheet's list once its rows show. */
    private fun openSheet(activity: BookingActivity, form: DeliveryOrderFragment): RecyclerView {
        // The form is awaited as resumed again, since the sheet closing may resume it later than
        // the tap.
        awaitValue { form.takeIf { it.isResumed } }.binding.paymentMethodInput.performClick()
        // The list is only returned once the "Add a card" row is on it, meaning the rows are
        // bound.
        return awaitValue { activity.screen<DeliveryPaymentMethodListBottomSheetFragment>()?.view?.descendants()
            ?.filterIsInstance<RecyclerView>()?.firstOrNull()?.takeIf { "Add a card" in it.labels() } }
    }

    /**
     * Gives the first child fragment of type T, or null; the !! throws if the nav host fragment
     * itself is missing.
     */
    private inline fun <reified T> BookingActivity.screen() = supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)!!
        .childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Empty texts are dropped so icon or spacer views do not add blank labels.
     */
    private fun RecyclerView.labels() = texts().filter { it.isNotEmpty() }

    /**
     * Only rows laid out as children are searched, and single throws unless exactly one row holds
     * the label.
     */
    private fun RecyclerView.row(label: String) = (0 until childCount).map { getChildAt(it) }.single { label in it.texts() }

    /**
     * Starts with the view itself, then its descendants, since the click listener may sit on an
     * inner view of the row.
     */
    private fun View.clickable() = (listOf(this) + descendants()).first { it.hasOnClickListeners() }

    /**
     * Gives null when the repository returns anything other than Resource.Success.
     */
    private fun trip(): DomainBooking? = (awaitCall { appGraph().tripRepository.getTrip() } as? Resource.Success)?.data
}
