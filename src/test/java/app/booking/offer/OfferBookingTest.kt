package app.booking.offer

import android.Manifest
import app.booking.model.DomainBooking
import app.booking.model.DomainBookingStatus
import app.domain.coordinates.Coordinates2
import app.domain.payment.CashPayment
import app.domain.result.Resource
import com.belronex.booking.presentation.BookingActivity
import com.belronex.booking.presentation.elnovia.presentation.pending.PendingElnoViaFragment
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.presentation.ScreenType
import com.google.android.gms.location.FusedLocationProviderClient
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.runBlocking
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.time.Instant
import org.junit.After
import app.ui.base.BookingCountValidationError
import app.ui.base.BookingDateValidationError
import app.ui.base.GenericDialogErrorEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.Offers
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue
import testutil.signIn
import testutil.texts
import testutil.descendants
import testutil.shown
import testutil.shownDialogTexts
import androidx.navigation.findNavController
import app.navigation.booking.OffersAction
import com.belronex.booking.presentation.offer.OfferFragment
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AlertDialog

/**
 * Offers and placing a booking (and a declined Google Pay card) through BookingActivity's graph against the stand-in server: a signed-in
 * user at Baker Street going to Downing Street sees the standard fleet's offers with their fares on the offer screen
 * and books with cash picked on its payment sheet; a legacy business account gives its booking fields first; a note
 * and a pre-booked time are given on the sheets the offer screen's buttons open, a promo code on the sheet its Promo
 * code chip opens. The other error paths are driven through the offer screen's view models.
 */
@RunWith(RobolectricTestRunner::class)
class OfferBookingTest {

    private val server = StandIn.start()
    private val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
    private lateinit var activity: BookingActivity

    init {
        signIn(user)
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The activities a test opened, closed after it so that their view models' work ends with it. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun forgetLocation() {
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
        opened.forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun showsOffersWithFaresAndBooksWithCash() {
        server.drivers.place("driver-1", 51.5260, -0.1560)
        offerScreenFromTheMap()
        awaitValue { activity.window.decorView.texts().takeIf { "£7.68 fixed" in it && "about £10" in it } }
        val shown = activity.window.decorView.texts()
        assertTrue(shown.containsAll(listOf("Saloon", "Estate", "1 min away", "All vehicles", "Book ride")))

        payWithCash()

        tap("Book ride")
        val booked = booked()
        assertEquals(DomainBookingStatus.ASSIGNING_DRIVER, booked.status)
        val placed = server.bookings.bookings.single { it.userId == user }
        assertEquals(placed.id, booked.bookingId)
        assertEquals(2, booked.version)
        assertEquals("NEW", placed.status)
        assertEquals("offer-saloon", placed.body["offerId"].asString)
        assertEquals("cash", placed.body["payment"].asJsonObject["type"].asString)
        // The placed booking moves on to ride tracking.
        awaitValue { activity.supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)!!.childFragmentManager.fragments.lastOrNull() as? PendingElnoViaFragment }
    }

    @Test
    fun businessAccountGivesItsBookingFieldsBeforeItBooks() {
        val business = server.accounts.createUser("Bea", "Banks", "bea@example.com", extraClaims = mapOf("acc_number" to "ACC-1"))
        server.businessFields.addText(business, "cost-centre", "Cost centre", required = true)
        signIn(business)
        offerScreenFromTheMap("Where to, Bea?")
        tap("Select payment method")
        tap("Pay with account")
        awaitValue { activity.window.decorView.texts().takeIf { "Pay with account" in it } }

        // The booking stops for the account's fields; once given, it goes on with them
        tap("Book ride")
        val field = awaitValue { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.descendants() }.filterIsInstance<EditText>().firstOrNull() }
        assertTrue(server.bookings.bookings.none { it.userId == business })
        field.setText("CC-42")
        generateSequence(field as View) { it.parent as? View }.last().descendants().filterIsInstance<Toolbar>().single().menu.performIdentifierAction(R.id.menu_ok, 0)
        awaitValue { server.bookings.bookings.firstOrNull { it.userId == business && it.status == "NEW" } }
        assertEquals("CC-42", server.bookings.bookings.single { it.userId == business }.body["fields"].asJsonObject["cost-centre"].asString)
    }

    /** Another vehicle is picked on the sheet the offer screen's All vehicles opens. */
    @Test
    fun vehiclePickedAmongAllVehiclesBecomesTheBookingsOffer() {
        offerScreenFromTheMap()
        awaitValue { activity.window.decorView.texts().takeIf { "Estate" in it } }
        tap("All vehicles")
        awaitValue { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.texts() }.takeIf { it.containsAll(listOf("Saloon", "Estate", "Wheelchair")) } }
        tap("Wheelchair")
        awaitValue { activity.window.decorView.texts().takeIf { "Wheelchair" in it && "Saloon" !in it && ShadowDialog.getShownDialogs().none { it.isShowing } } }
        assertEquals("offer-wheelchair", awaitValue { trip()?.offerId?.takeIf { it == "offer-wheelchair" } })
    }

    /** A sheet whose fleet the booking no longer holds shows the error and closes, back to the offer screen. */
    @Test
    fun sheetForAFleetNoLongerHeldClosesWithAnError() {
        offerScreenFromTheMap()
        awaitValue { activity.window.decorView.texts().takeIf { "Estate" in it } }
        activity.findNavController(R.id.activity_booking_nav_host).navigate(OffersAction("fleet-gone"))
        val sheet = activity.component.offerListViewModel(activity.component.offerViewModel())
        assertTrue(awaitValue { sheet.dialog.value?.peekContent() } is GenericDialogErrorEvent)
        awaitValue { (activity.supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)!!.childFragmentManager.fragments.lastOrNull() as? OfferFragment)?.takeIf { ShadowDialog.getShownDialogs().none { it.isShowing && it is BottomSheetDialog } } }
        awaitValue { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.texts() }.takeIf { "Something went wrong" in it } }
    }

    /**
     * Opens the booking screen at the device's location and searches Downing Street in the destination field, which
     * [destination] names (a business account's pickup card shows its account switch instead): the offer screen opens.
     */
    private fun offerScreenFromTheMap(destination: String = "Enter destination") {
        activity = Robolectric.buildActivity(BookingActivity::class.java).also { opened += it }.setup().get()
        awaitValue { activity.window.decorView.texts().firstOrNull { it.startsWith("221B Baker Street") } }
        tap(destination)
        awaitValue { activity.shown<EditText>().takeIf { it.size == 2 } }[1].setText("downing")
        tap("10 Downing Street, London SW1A 2AA")
    }

    /** How to pay: the payment button opens the booking's payment sheet, and cash picked there shows on it. */
    private fun payWithCash() {
        tap("Select payment method")
        tap("Cash")
        awaitValue { activity.window.decorView.texts().takeIf { "Cash" in it } }
    }

    /** Taps the view showing [text] on the screen or a sheet over it, as a user would: the nearest clickable view holding it. */
    private fun tap(text: String) {
        val windows = { listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } }
        var view: View = awaitValue { windows().flatMap { it.descendants() }.firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @Test
    fun noteForTheDriverGoesWithTheBooking() {
        offerScreenFromTheMap()
        tap("Notes")
        val note = awaitValue { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.descendants() }.filterIsInstance<EditText>().firstOrNull() }
        note.setText("Gate code 1234")
        val menu = generateSequence(note as View) { it.parent as? View }.last().descendants().filterIsInstance<Toolbar>().single().menu
        awaitValue { menu.findItem(R.id.menu_ok).takeIf { it.isEnabled } }
        menu.performIdentifierAction(R.id.menu_ok, 0)
        awaitValue { ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } }

        payWithCash()
        tap("Book ride")
        booked()
        assertEquals("Gate code 1234", server.bookings.bookings.single { it.userId == user }.body["notes"].asString)
    }

    @Test
    fun preBookedTimeShowsOnTheOfferScreenAndGoesWithTheBooking() {
        offerScreenFromTheMap()
        tap(activity.getString(R.string.preBookDateTimePicker_screen_title_preBookTrip))
        val pickup = ZonedDateTime.now().plusDays(2).withHour(9).withMinute(30).truncatedTo(ChronoUnit.MINUTES)
        sheetView(R.id.fragment_offer_date_bottom_sheet_date).performClick()
        (awaitValue { ShadowDialog.getLatestDialog() as? DatePickerDialog }).apply { updateDate(pickup.year, pickup.monthValue - 1, pickup.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        sheetView(R.id.fragment_offer_date_bottom_sheet_time).performClick()
        (awaitValue { ShadowDialog.getLatestDialog() as? TimePickerDialog }).apply { updateTime(9, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap(activity.getString(R.string.preBookDateTimePicker_screen_button_confirm))

        awaitValue { activity.window.decorView.texts().takeIf { appGraph().dateTimeFormatter.format2(pickup) in it } }
        payWithCash()
        // The book button now reads as the pre-book button above it
        assertEquals(2, activity.window.decorView.texts().count { it == activity.getString(R.string.booking_screen_button_book_prebook_state) })
        activity.findViewById<View>(R.id.fragment_offer_book_now).performClick()
        assertEquals(DomainBookingStatus.UPCOMING_BOOKING, booked().status)
        assertTrue(server.bookings.bookings.single { it.userId == user }.body.has("pickupTime"))
        // The pre-booking's confirmation screen follows.
        awaitValue { activity.window.decorView.texts().firstOrNull { it.startsWith("Booked for ") } }
    }

    /** The view with [id] on the sheet shown over the offer screen. */
    private fun sheetView(id: Int): View =
        awaitValue { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.window!!.decorView.findViewById<View>(id) } }

    @Test
    fun couponPickedOnThePromoCodeSheetGoesWithTheBooking() {
        server.coupons.offer("SPRING10", "Spring ten", 10f, "percentage", Instant.now().plusSeconds(3600))
        server.coupons.redeemed[user] = mutableListOf("SPRING10")
        offerScreenFromTheMap()
        tap("Promo code")
        tap("Spring ten (10% off)")

        // The chip over the map shows the applied coupon's icon
        awaitValue { shadowOf(activity.binding.tertiaryChipText.compoundDrawablesRelative[0]).createdFromResId.takeIf { it == R.drawable.ic_promo_code_added } }
        payWithCash()
        tap("Book ride")
        booked()
        val sent = server.bookings.bookings.single { it.userId == user }.body["couponIds"].asJsonArray
        assertEquals(listOf("coupon-SPRING10-$user"), sent.map { it.asString })
    }

    @Test
    fun promoCodeTypedOnTheSheetIsAppliedOnceTheServerRedeemsIt() {
        server.coupons.offer("SUMMER5", "Summer five", 5f, "percentage", Instant.now().plusSeconds(3600))
        offerScreenFromTheMap()
        tap("Promo code")
        // The server refuses an unknown code: its dialog shows over the sheet, with nothing applied
        typePromoCode("NOPE")
        awaitValue { shownDialogTexts().takeIf { "Invalid promo code" in it } }
        typePromoCode("SUMMER5")
        assertEquals("coupon-SUMMER5-$user", awaitValue { trip()?.coupon }.id)
        // The offer screen reads the coupon once it is stored: its chip shows the applied coupon's icon
        awaitValue { shadowOf(activity.binding.tertiaryChipText.compoundDrawablesRelative[0]).createdFromResId.takeIf { it == R.drawable.ic_promo_code_added } }
    }

    /** Types [code] in the input dialog that the sheet's "Add a promo code" row opens, and confirms it. */
    private fun typePromoCode(code: String) {
        tap("Add a promo code")
        val field = awaitValue { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.descendants() }.filterIsInstance<EditText>().firstOrNull() }
        field.setText(code)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun googlePayCardDeclinedByStripeShowsTheErrorAndBooksNothing() {
        val offers = offerScreen()
        awaitValue { offers.offerCards.value?.takeIf { it.isNotEmpty() } }

        offers.requestGooglePayPaymentMethodFromIntent("""{"apiVersion":2,"paymentMethodData":{"type":"CARD",""" +
            """"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok_visa"}}}""")
        assertTrue(awaitValue { offers.dialog.value?.peekContent() } is GenericDialogErrorEvent)
        assertEquals(CashPayment(), trip()?.paymentMethod)
        assertTrue(server.bookings.bookings.none { it.userId == user })
    }

    /** The server's limits: a pickup more than a week ahead (BOOKING-COMMAND-33), then too many active bookings (-34). */
    @Test
    fun bookingRefusedForTheServersLimitsShowsTheLimitDialog() {
        repeat(Offers.ACTIVE_LIMIT) { server.bookings.create(user, server.geo.places[0], server.geo.places[1]) }
        val offers = offerScreen { pickupDate = ZonedDateTime.now().plusDays(8) }
        awaitValue { offers.offerCards.value?.takeIf { it.isNotEmpty() } }

        offers.onBookButtonClicked()
        assertTrue(awaitValue { offers.dialog.value?.peekContent() } is BookingDateValidationError)
        val now = trip()!!.apply { pickupDate = null }
        awaitCall { appGraph().ratingSubmitter.submit(now) }
        offers.onBookButtonClicked()
        awaitValue { offers.dialog.value?.peekContent() as? BookingCountValidationError }
        assertEquals(Offers.ACTIVE_LIMIT, server.bookings.bookings.count { it.userId == user })
        assertEquals(false, offers.bookingInProgress.value)
    }

    /** Opens the booking screen at the device's location, sets the destination, cash and [more], and starts the offer screen's model; returns once it has read the payment. */
    private fun offerScreen(more: DomainBooking.() -> Unit = {}): OfferViewModelImpl {
        activity = Robolectric.buildActivity(BookingActivity::class.java).also { opened += it }.setup().get()
        awaitValue { trip()?.pickup }
        val downing = server.geo.places[1]
        val booking = trip()!!.apply {
            destination = DomainAddress(downing.description, Coordinates2(downing.latitude, downing.longitude))
            paymentMethod = CashPayment()
        }.apply(more)
        awaitCall { appGraph().ratingSubmitter.submit(booking) }
        return activity.component.offerViewModel().apply { onScreenChanged(ScreenType.PICKUP, true); awaitValue<Any> { currentPaymentMethodState.value } }
    }

    /**
     * Books the selected offer and waits, off the main looper, until the booking is confirmed and the booking data
     * the coordinator clears is gone; the screen it then opens (ride tracking or the pre-booking confirmation) follows
     * once the main looper runs.
     */
    private fun book(offers: OfferViewModelImpl): DomainBooking {
        offers.onBookButtonClicked()
        return booked()
    }

    private fun booked(): DomainBooking {
        val booked = poll {
            runBlocking { appGraph().tripRepository.getTrip() }.let { it as? Resource.Success }?.data
                ?.takeIf { it.status == DomainBookingStatus.ASSIGNING_DRIVER || it.status == DomainBookingStatus.UPCOMING_BOOKING }
                ?.takeIf { runBlocking { appGraph().sessionRepository.getSession() } is Resource.Error }
        }
        Thread.sleep(200)
        return booked
    }

    private fun <T : Any> poll(block: () -> T?): T {
        repeat(200) { block()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    private fun trip(): DomainBooking? = (awaitCall { appGraph().tripRepository.getTrip() } as? Resource.Success)?.data
}
