package app.booking.delivery2

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.DeliveryType2
import app.booking.model.DomainBooking
import app.booking.model.DomainBookingStatus
import app.domain.coordinates.Coordinates2
import app.domain.payment.CashPayment
import app.domain.result.Resource
import com.belronex.booking.presentation.BookingActivity
import com.belronex.booking.presentation.address.search.SearchDeliveryAddressFragment
import com.belronex.booking.presentation.address.search.SearchPickupAddressFragment
import com.belronex.booking.presentation.delivery.DeliveryOrderFragment
import com.belronex.booking.presentation.delivery.deliverytype.DeliveryTypeListBottomSheetFragment
import com.belronex.starminicabsApp.booking.R
import com.belronex.core.domain.model.address.DomainAddress
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.runBlocking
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

/**
 * A delivery (J26) placed through BookingActivity's graph against the stand-in server: a signed-in user at Baker
 * Street opens the delivery form from the "Send a delivery" chip and sends groceries with cash; the form takes the
 * courier fleet's offer, its fare and the user's first name, and the delivery is requested with its notes and confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryOrderTest {

    private val server = StandIn.start()
    private val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")

    init {
        signIn(user)
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        if (server.offers.fleets.none { it.type == "delivery" }) server.offers.fleets.add(Offers.Fleet("fleet-courier", "Stand-in Couriers", "delivery",
            listOf(Offers.Offer("offer-courier", "Courier", 1, "regular", 2.0, 1.2, fixed = true))))
    }

    @After
    fun forgetLocation() {
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
    }

    @Test
    fun placesACashDelivery() {
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        awaitValue { trip()?.pickup }
        val downing = server.geo.places[1]
        val booking = trip()!!.apply {
            destination = DomainAddress(downing.description, Coordinates2(downing.latitude, downing.longitude))
            paymentMethod = CashPayment()
            deliveryType = DeliveryType2.GROCERY
        }
        awaitCall { appGraph().ratingSubmitter.submit(booking) }

        // The booking screen's "Send a delivery" chip opens the form with the addresses swapped.
        awaitValue { activity.binding.secondaryChip.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val screen = awaitValue { activity.supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)!!
            .childFragmentManager.fragments.filterIsInstance<DeliveryOrderFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val form = screen.viewModel
        val info = awaitValue { form.observeDeliveryInfo().value?.takeIf { it.isFareVisible && it.customerName != null && it.orderType != null } }
        assertEquals("Ada", info.customerName)
        assertEquals("Groceries", info.orderType)
        assertEquals(downing.description, form.observeOrderNumber().value)

        screen.binding.confirmButton.performClick()
        val booked = poll { runBlocking { appGraph().tripRepository.getTrip() }.let { it as? Resource.Success }?.data
            ?.takeIf { it.status == DomainBookingStatus.ASSIGNING_DRIVER } }
        val placed = server.bookings.bookings.single { it.userId == user }
        assertEquals(placed.id, booked.bookingId)
        assertEquals("offer-courier", placed.body["offerId"].asString)
        assertEquals("cash", placed.body["payment"].asJsonObject["type"].asString)
        assertEquals(" ---- Type: Groceries ---- Name: Ada", placed.body["notes"].asString)
    }

    /** The form's address fields open their searches; a suggestion picked there is saved on the booking and shown on the form. */
    @Test
    fun picksTheAddressesFromTheirSearches() {
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        awaitValue { trip()?.pickup }
        awaitValue { activity.binding.secondaryChip.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val form = awaitValue { shownFragment<DeliveryOrderFragment>(activity) }
        val (kingsCross, maryAxe) = server.geo.places[2] to server.geo.places[3]

        form.binding.pickupAddressInput.performClick()
        pick(awaitValue { shownFragment<SearchPickupAddressFragment>(activity) }, "kings cross")
        awaitValue { shownFragment<DeliveryOrderFragment>(activity)?.binding?.pickupAddressInput?.text?.toString()?.takeIf { it == kingsCross.description } }

        shownFragment<DeliveryOrderFragment>(activity)!!.binding.deliveryAddressInput.performClick()
        pick(awaitValue { shownFragment<SearchDeliveryAddressFragment>(activity) }, "mary axe")
        awaitValue { shownFragment<DeliveryOrderFragment>(activity)?.binding?.deliveryAddressInput?.text?.toString()?.takeIf { it == maryAxe.description } }
        assertEquals(kingsCross.description to maryAxe.description, trip()!!.let { it.pickup?.description to it.destination?.description })
    }

    /** The form's type field opens the type sheet; the type picked there is stored, shown on the form, and the sheet closes. */
    @Test
    fun picksTheTypeOnItsSheet() {
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        awaitValue { trip()?.pickup }
        awaitValue { activity.binding.secondaryChip.takeIf { it.visibility == View.VISIBLE } }.performClick()
        awaitValue { shownFragment<DeliveryOrderFragment>(activity) }.binding.orderTypeInput.performClick()
        val sheet = awaitValue { shownFragment<DeliveryTypeListBottomSheetFragment>(activity) }
        val list = sheet.binding.itemsList.apply { awaitValue { adapter?.itemCount?.takeIf { it == 4 } }; measure(0, 0); layout(0, 0, 1080, 1920) }
        val pharmacy = sheet.viewModel.deliveryTypeItems.value!![1].text
        list.getChildAt(1).descendants().first { it.isClickable }.performClick()

        awaitValue { shownFragment<DeliveryOrderFragment>(activity)?.takeIf { !sheet.isAdded } }
        assertEquals(DeliveryType2.PHARMACY, trip()!!.deliveryType)
        awaitValue { shownFragment<DeliveryOrderFragment>(activity)?.binding?.orderTypeInput?.text?.toString()?.takeIf { it == pharmacy } }
    }

    private fun pick(search: Fragment, text: String) {
        search.requireView().findViewById<EditText>(com.belronex.starminicabsApp.R.id.view_search_item_edit).setText(text)
        val list = search.requireView().descendants().filterIsInstance<RecyclerView>().single()
        awaitValue { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
    }

    private inline fun <reified T : Fragment> shownFragment(activity: BookingActivity): T? = activity.supportFragmentManager
        .findFragmentById(R.id.activity_booking_nav_host)!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.isResumed }

    private fun <T : Any> poll(block: () -> T?): T {
        repeat(200) { block()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    private fun trip(): DomainBooking? = (awaitCall { appGraph().tripRepository.getTrip() } as? Resource.Success)?.data
}
