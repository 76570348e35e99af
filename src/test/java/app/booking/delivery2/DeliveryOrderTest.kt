package app.booking.delivery2

import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.DeliveryType2
import app.booking.model.DomainBooking
import app.booking.model.DomainBookingStatus
import app.domain.coordinates.Coordinates2
import app.domain.payment.Card
import app.domain.payment.CashPayment
import app.domain.result.Resource
import com.belronex.booking.presentation.BookingActivity
import com.belronex.booking.presentation.address.search.SearchDeliveryAddressFragment
import com.belronex.booking.presentation.address.search.SearchPickupAddressFragment
import com.belronex.booking.presentation.delivery.DeliveryOrderFragment
import com.belronex.booking.presentation.delivery.deliverytype.DeliveryTypeListBottomSheetFragment
import com.belronex.booking.presentation.elnovia.presentation.pending.PendingElnoViaFragment
import com.belronex.booking.presentation.paymentauthorization.DeliveryPaymentAuthorizationFragment
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.belronex.starminicabsApp.booking.R
import com.belronex.core.domain.model.address.DomainAddress
import com.google.android.gms.location.FusedLocationProviderClient
import com.stripe.android.Stripe
import kotlinx.coroutines.runBlocking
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
import stubs.server.Offers
import stubs.server.StandIn
import androidx.navigation.findNavController
import testutil.answerTheBank
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue
import testutil.descendants
import testutil.shownDialogTexts
import testutil.signIn
import testutil.laidOut

/**
 * A delivery placed through BookingActivity's graph against the stand-in server: a signed-in user at Baker
 * Street opens the delivery form from the "Send a delivery" chip and sends groceries with cash; the form takes the
 * courier fleet's offer, its fare and the user's first name, and the delivery is requested with its notes and confirmed.
 * Sent with a card, the bank's answer decides (the card authorization screen, on the Stripe stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryOrderTest {

    private val server = StandIn.start()
    private val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
    private lateinit var controller: ActivityController<BookingActivity>

    init {
        signIn(user)
        // This property sets the location the location client reports for the signed-in user.
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        // Granting the permission up front lets the booking screen read the location without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The guard adds the courier fleet only once, even when the server already has a delivery
        // fleet from an earlier test.
        if (server.offers.fleets.none { it.type == "delivery" }) server.offers.fleets.add(Offers.Fleet("fleet-courier", "Stand-in Couriers", "delivery",
            listOf(Offers.Offer("offer-courier", "Courier", 1, "regular", 2.0, 1.2, fixed = true))))
    }

    @After
    fun forgetLocation() {
        // The location setting is a system property, so it would leak into later tests unless
        // cleared.
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
        Stripe.setApproving(false)
        // runCatching covers a test that failed before controller was assigned, when the lateinit
        // read throws.
        runCatching { controller.pause().stop().destroy() }
    }

    @Test
    fun placesACashDelivery() {
        val screen = openForm(CashPayment())
        val form = screen.viewModel
        val info = form.observeDeliveryInfo().value!!
        assertEquals("Ada", info.customerName)
        assertEquals("Groceries", info.orderType)
        // The order number field shows places[1], the destination set in openForm, because the
        // chip swaps the addresses.
        assertEquals(server.geo.places[1].description, form.observeOrderNumber().value)

        screen.binding.confirmButton.performClick()
        // The local booking reaches ASSIGNING_DRIVER only once the server has confirmed it.
        val booked = poll { runBlocking { appGraph().tripRepository.getTrip() }.let { it as? Resource.Success }?.data
            ?.takeIf { it.status == DomainBookingStatus.ASSIGNING_DRIVER } }
        val placed = server.bookings.bookings.single { it.userId == user }
        assertEquals(placed.id, booked.bookingId)
        assertEquals("offer-courier", placed.body["offerId"].asString)
        assertEquals("cash", placed.body["payment"].asJsonObject["type"].asString)
        // Without an order number or free note, the notes carry only the type and the name.
        assertEquals(" ---- Type: Groceries ---- Name: Ada", placed.body["notes"].asString)
    }

    /**
     * A card delivery the server asks to authorize opens the authorization screen, and only it; approved,
     * the delivery is confirmed and ride tracking opens once, from that screen.
     */
    @Test
    fun anApprovedCardDeliveryIsConfirmedAndTracked() {
        // Approving is turned back off in forgetLocation.
        Stripe.setApproving(true)
        sendByCardAndAnswerTheBank()
        // After approval the server booking leaves the state that asks for payment confirmation.
        awaitValue { server.bookings.bookings.single { it.userId == user }.status.takeIf { it == "NEW" } }
        awaitValue { shown<PendingElnoViaFragment>() }
        // Ride tracking must be opened from the authorization screen, so that screen is right
        // below it on the back stack.
        assertEquals(R.id.nav_graph_booking_delivery_payment_authorization, controller.get().findNavController(R.id.activity_booking_nav_host).previousBackStackEntry!!.destination.id)
    }

    /** Declined, the pre-authorization error shows, the delivery is not confirmed and the form shows again. */
    @Test
    fun aDeclinedCardDeliveryShowsThePreAuthorizationError() {
        // Stripe is left declining, so the bank's answer is a refusal.
        sendByCardAndAnswerTheBank()
        awaitValue { shownDialogTexts().takeIf { "Payment failed" in it } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The declined booking loses its id locally.
        awaitValue { trip()?.takeIf { it.bookingId == null } }
        // The server booking is never confirmed.
        assertEquals("REQUIRES_PAYMENT_CONFIRMATION", server.bookings.bookings.single { it.userId == user }.status)
        awaitValue { shown<DeliveryOrderFragment>() }
    }

    /** Once the form has loaded, its pickup and payment-method fields show. */
    @Test
    fun showsThePickupAndPaymentFieldsOnceLoaded() {
        val form = openForm(CashPayment()).binding
        awaitValue { form.takeIf { it.pickupAddressInput.isShown && it.paymentMethodInput.isShown } }
    }

    /** Refused while the user has too many bookings in progress, the delivery says so in a dialog. */
    @Test
    fun aRefusedDeliveryShowsWhy() {
        val screen = openForm(CashPayment())
        // The limit is reached only after the form opens, so the form loads normally and only the
        // request is refused.
        repeat(Offers.ACTIVE_LIMIT) { server.bookings.create(user, server.geo.places[0], server.geo.places[1]) }
        screen.binding.confirmButton.performClick()
        awaitValue { shownDialogTexts().takeIf { "Ongoing bookings" in it } }
    }

    /** Opened before a pickup is picked, the form loads as it opens: the delivery address and the user's name show. */
    @Test
    fun loadsBeforeThePickupIsPicked() {
        controller = Robolectric.buildActivity(BookingActivity::class.java).setup()
        // The chip shows only once a pickup has been set from the location.
        awaitValue { trip()?.pickup }
        awaitValue { controller.get().binding.secondaryChip.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val form = awaitValue { shown<DeliveryOrderFragment>() }.binding
        // The chip swaps the addresses, so the located pickup, places[0], shows as the delivery
        // address.
        awaitValue { form.takeIf { it.deliveryAddressInput.text.toString() == server.geo.places[0].description && it.customerNameInput.text.toString() == "Ada" } }
    }

    /** The form's address fields open their searches; a suggestion picked there is saved on the booking and shown on the form. */
    @Test
    fun picksTheAddressesFromTheirSearches() {
        val (kingsCross, maryAxe) = server.geo.places[2] to server.geo.places[3]
        openForm(CashPayment()).binding.pickupAddressInput.performClick()
        pick(awaitValue { shown<SearchPickupAddressFragment>() }, "kings cross")
        awaitValue { shown<DeliveryOrderFragment>()?.binding?.pickupAddressInput?.text?.toString()?.takeIf { it == kingsCross.description } }

        shown<DeliveryOrderFragment>()!!.binding.deliveryAddressInput.performClick()
        pick(awaitValue { shown<SearchDeliveryAddressFragment>() }, "mary axe")
        awaitValue { shown<DeliveryOrderFragment>()?.binding?.deliveryAddressInput?.text?.toString()?.takeIf { it == maryAxe.description } }
        // Both picks are saved on the stored booking, not only shown on the form.
        assertEquals(kingsCross.description to maryAxe.description, trip()!!.let { it.pickup?.description to it.destination?.description })
    }

    /** The form's type field opens the type sheet; the type picked there is stored, shown on the form, and the sheet closes. */
    @Test
    fun picksTheTypeOnItsSheet() {
        openForm(CashPayment()).binding.orderTypeInput.performClick()
        val sheet = awaitValue { shown<DeliveryTypeListBottomSheetFragment>() }
        val list = sheet.binding.itemsList
        // Wait for all four types before laying out, or row 1 may not exist yet.
        awaitValue { list.adapter?.itemCount?.takeIf { it == 4 } }
        // Robolectric does not lay out a RecyclerView by itself, so without this getChildAt finds
        // no rows.
        list.laidOut()
        val pharmacy = sheet.viewModel.deliveryTypeItems.value!![1].text
        // The click goes to the row's first clickable view, the one that handles the pick.
        list.getChildAt(1).descendants().first { it.isClickable }.performClick()

        // The sheet must have closed before the form counts as shown again.
        awaitValue { shown<DeliveryOrderFragment>()?.takeIf { !sheet.isAdded } }
        assertEquals(DeliveryType2.PHARMACY, trip()!!.deliveryType)
        awaitValue { shown<DeliveryOrderFragment>()?.binding?.orderTypeInput?.text?.toString()?.takeIf { it == pharmacy } }
    }

    /** Opens the delivery form from the booking screen's "Send a delivery" chip, groceries to Downing Street. */
    private fun openForm(payment: DomainPaymentMethod): DeliveryOrderFragment {
        controller = Robolectric.buildActivity(BookingActivity::class.java).setup()
        // The located pickup must be in place before the booking is edited and stored again.
        awaitValue { trip()?.pickup }
        val downing = server.geo.places[1]
        val booking = trip()!!.apply {
            destination = DomainAddress(downing.description, Coordinates2(downing.latitude, downing.longitude))
            paymentMethod = payment
            deliveryType = DeliveryType2.GROCERY
        }
        // Storing the edited booking before the chip is clicked makes the form load with this
        // destination, payment and type.
        awaitCall { appGraph().ratingSubmitter.submit(booking) }

        // The booking screen's "Send a delivery" chip opens the form with the addresses swapped.
        awaitValue { controller.get().binding.secondaryChip.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val screen = awaitValue { shown<DeliveryOrderFragment>() }
        // Tests start from a fully loaded form: fare, name and type all present.
        awaitValue { screen.viewModel.observeDeliveryInfo().value?.takeIf { it.isFareVisible && it.customerName != null && it.orderType != null } }
        return screen
    }

    /** Sends the delivery with a saved card and, on the authorization screen, answers as the bank would. */
    private fun sendByCardAndAnswerTheBank() {
        openForm(Card(id = "pm_visa", last4 = "4242", type = DomainPaymentMethodType.VISA)).binding.confirmButton.performClick()
        awaitValue { shown<DeliveryPaymentAuthorizationFragment>() }
        answerTheBank(controller)
    }

    private fun pick(search: Fragment, text: String) {
        // The search field's id is in the app module's R, not the booking module's.
        search.requireView().findViewById<EditText>(com.belronex.starminicabsApp.R.id.view_search_item_edit).setText(text)
        // single fails if the search screen holds more than one list.
        val list = search.requireView().descendants().filterIsInstance<RecyclerView>().single()
        awaitValue { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.laidOut()
        // The first suggestion is the one matching the text typed.
        list.getChildAt(0).performClick()
    }

    private fun host() = controller.get().supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)!!

    /**
     * Only a resumed fragment counts, so a fragment still on its way out is not taken as shown.
     */
    private inline fun <reified T : Fragment> shown(): T? = host().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.isResumed }

    private fun <T : Any> poll(block: () -> T?): T {
        // This polls up to 200 times, 50 ms apart, about 10 seconds in all.
        repeat(200) { block()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    /**
     * This gives null whenever getTrip does not report a success.
     */
    private fun trip(): DomainBooking? = (awaitCall { appGraph().tripRepository.getTrip() } as? Resource.Success)?.data
}
