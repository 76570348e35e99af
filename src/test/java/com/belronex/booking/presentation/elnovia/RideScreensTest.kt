package com.belronex.booking.presentation.elnovia

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.DomainBooking
import com.belronex.booking.presentation.BookingActivity
import com.belronex.booking.presentation.elnovia.presentation.awaiting.AssigningDriverFragment
import com.belronex.booking.presentation.elnovia.presentation.awaiting.WaitingConfirmationFragment
import com.belronex.booking.presentation.elnovia.presentation.driverdetails.DriverDetailsFragment
import com.belronex.booking.presentation.elnovia.presentation.pending.PendingElnoViaFragment
import com.belronex.booking.presentation.pickup.PickupFragment
import com.belronex.core.presentation.ratingbar.VectorRatingBar
import com.belronex.passengerapp.presentation.history.presentation.HistoryActivity
import com.belronex.passengerapp.presentation.booking.rating.BookingRatingFragment
import com.belronex.starminicabsApp.R
import com.google.android.gms.location.FusedLocationProviderClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.Rides.Step
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue
import testutil.descendants
import testutil.signIn
import testutil.texts
import testutil.laidOut
import java.time.OffsetDateTime

/**
 * The ride's screens in BookingActivity, opened as the booking screen opens on a placed booking
 * (a live ride from the history, or the ride's link), against the stand-in server moving the ride. RideTest holds the
 * view models' own rules.
 */
@RunWith(RobolectricTestRunner::class)
class RideScreensTest {

    /**
     * Started once for each test instance, so every test of the class gets the server with this
     * user created on it.
     */
    private val server = StandIn.start()
    private val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
    /**
     * Each activity a test builds is added here, so endRides can close it even when the test fails
     * partway.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Runs before each test, so the user is signed in, the device reports a fixed location and
     * location permission is already granted when any activity opens.
     */
    init {
        signIn(user)
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The activities close, and this user's rides and the calls about them leave the shared server with the test. */
    @After
    fun endRides() {
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
        // Each close is wrapped on its own, so one activity that fails to pause, stop or destroy
        // does not stop the others from closing.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        // The ids are gathered before any booking is removed, because the request filter below
        // needs them to match paths.
        val rides = server.bookings.bookings.filter { it.userId == user }.map { it.id }.toSet()
        // A request counts as about a ride when its path ends in "/<id>" or holds "/<id>/", so
        // calls on the ride and on its sub-paths are both dropped.
        server.requests.removeIf { request -> rides.any { request.endsWith("/$it") || "/$it/" in request } }
        server.bookings.bookings.removeIf { it.id in rides }
    }

    @Test
    fun placedBookingWaitsForDispatchThenSearchesForADriver() {
        // The ride starts in its first step, and the server moves it only when advance is called.
        val id = book()
        val activity = open()
        awaitValue { screen(activity) as? PendingElnoViaFragment }
        // A single advance moves the ride on from waiting for dispatch to searching, and the
        // screen follows without being reopened.
        server.rides.advance(id)
        awaitValue { screen(activity) as? AssigningDriverFragment }
        awaitValue { activity.window.decorView.texts().firstOrNull { it == "Finding you a driver in 3 min" } }
    }

    @Test
    fun liveRideFromHistoryOpensItsTracking() {
        // The ride is created on the server only and is not saved as the current trip, so the
        // booking screen can only reach it through the history row.
        server.bookings.create(user, server.geo.places[0], server.geo.places[1])
        val history = Robolectric.buildActivity(HistoryActivity::class.java).also { opened += it }.setup().get()
        // Polls until a RecyclerView is showing and laid out, so its first row exists before it is
        // tapped.
        val row = awaitValue {
            history.window.decorView.descendants().filterIsInstance<RecyclerView>().firstOrNull { it.isShown }
                ?.laidOut()?.getChildAt(0)
        }
        row.performClick()
        // The Intent the history screen started is handed as-is to the booking screen, which must
        // open on the pending ride from it alone.
        val next = awaitValue { shadowOf(history.application).nextStartedActivity }
        val activity = Robolectric.buildActivity(BookingActivity::class.java, next).also { opened += it }.setup().get()
        awaitValue { screen(activity) as? PendingElnoViaFragment }
    }

    @Test
    fun overdueSearchPromptsTheUserByFirstName() {
        // The pickup is already three minutes past when the search starts, so the search counts as
        // overdue at once.
        val id = book(pickupTime = OffsetDateTime.now().minusMinutes(3))
        server.rides.advance(id)
        open()
        // The prompt is built from the first name given to createUser, "Ada", not from the full
        // name.
        awaitValue { dialogTexts().firstOrNull { it == "Hang on, Ada" } }
    }

    @Test
    fun searchCancelledOnTheServerThenBackToPickup() {
        val id = book()
        server.rides.advance(id)
        val activity = open()
        val search = awaitValue { screen(activity) as? AssigningDriverFragment }
        // On the search screen, the action button asks for the search to be cancelled, and a
        // Yes/No dialog confirms it.
        search.binding.actionButton.performClick()
        tap(awaitValue { dialogButton("Yes") })
        awaitValue { dialogTexts().firstOrNull { it == "Your ride was cancelled." } }
        // The server's own record of the ride shows the cancel was sent, not only shown in the
        // app.
        assertEquals(Step.CANCELLED, server.rides.step(server.bookings.bookings.first { it.id == id }))
        // After the cancel notice is dismissed, the flow returns to pickup.
        tap(dialogButton("OK")!!)
        awaitValue { screen(activity) as? PickupFragment }
    }

    @Test
    fun longWaitOffersToCallSupportOrClose() {
        val id = book()
        // Jumps straight to the long-wait step, skipping the steps before it.
        server.rides.advance(id, Step.LONG_WAIT)
        // Registered before open(), so the Contact us tap has a dial activity to resolve to.
        installDialer()
        val activity = open()
        awaitValue { screen(activity) as? WaitingConfirmationFragment }
        val contact = awaitValue { activity.window.decorView.descendants().firstOrNull { it is Button && it.text.toString() == "Contact us" && it.isShown } }
        // The support address from the server shows on the waiting screen; only a text starting
        // with "221B" is looked at.
        assertEquals("221B Baker Street, London NW1 6XE", awaitValue { activity.window.decorView.texts().firstOrNull { it.startsWith("221B") } })
        contact.performClick()
        // The tap starts a dial Intent with the support number as a tel: URI.
        assertEquals("tel:+442079460000", shadowOf(activity).nextStartedActivity.dataString)
        // Its close leaves the ride for the booking screen.
        activity.window.decorView.descendants().first { it is Button && it.text.toString() == "Close" && it.isShown }.performClick()
        awaitValue { screen(activity) as? PickupFragment }
    }

    @Test
    fun callSheetDialsSupport() {
        book()
        installDialer()
        val activity = open()
        awaitValue { screen(activity) as? PendingElnoViaFragment }
        // Opens the call sheet straight through the coordinator, with no button on the pending
        // screen involved.
        activity.component.elnoViaCoordinator().goToCall()
        val support = awaitValue { dialogButtonLike("Call support") }
        support.performClick()
        assertEquals("tel:+442079460000", shadowOf(activity).nextStartedActivity.dataString)
        // The sheet closes once a call is chosen.
        awaitValue { ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } }
    }

    @Test
    fun driverOnTheWayShowsTheDriverThenTheArrivalThenRating() {
        val id = book()
        val origin = server.geo.places[0]
        // Driver "5" is placed near the pickup, at 0.01 degrees more latitude, before the ride is
        // assigned to it.
        server.drivers.place("5", origin.latitude + 0.01, origin.longitude)
        server.rides.advance(id, Step.DRIVER_ASSIGNED)
        val activity = open()
        awaitValue { screen(activity) as? DriverDetailsFragment }
        // Waits until the driver's name and plate texts, "Driver 5" and "SI 5", are both on
        // screen.
        awaitValue { activity.window.decorView.texts().takeIf { "Driver 5" in it && "SI 5" in it } }
        server.rides.advance(id, Step.ARRIVED)
        val arrived = activity.getString(R.string.elnoVia_screen_arrived_status)
        // The arrival shows in the activity's own status bar, not as a new fragment, so its text
        // and visibility are checked there.
        awaitValue { activity.binding.rideStatusText.text.toString().takeIf { it == arrived && activity.binding.rideStatus.isShown } }
        server.rides.advance(id, Step.FINISHED)
        // Finishing the ride replaces the driver screen with the rating screen.
        awaitValue { screen(activity) as? BookingRatingFragment }
    }

    @Test
    fun finishedRideIsRatedOnTheRatingScreen() {
        val id = book()
        server.rides.advance(id, Step.FINISHED)
        val activity = open()
        val rating = awaitValue { screen(activity) as? BookingRatingFragment }
        // Waits until the rating binding has no pending bindings, so the toolbar menu and its
        // Submit item are set up.
        val view = awaitValue { rating.binding.takeIf { !it.hasPendingBindings() } }.root
        val menu = view.descendants().filterIsInstance<Toolbar>().single().menu
        // No star given yet: Submit waits for one.
        assertFalse(menu.findItem(R.id.menu_submit).isEnabled)
        // Setting rating and text on the widgets directly must go through the screen's listeners
        // to re-enable Submit.
        view.descendants().filterIsInstance<VectorRatingBar>().single().rating = 5f
        view.descendants().filterIsInstance<EditText>().single().setText("Smooth ride")
        awaitValue { menu.findItem(R.id.menu_submit).takeIf { it.isEnabled } }
        // Runs the menu item's action as a tap on Submit would.
        menu.performIdentifierAction(R.id.menu_submit, 0)
        awaitValue { server.rides.ratings[id] }
        // The server keeps the rating as a JSON body keyed by ride id, with "rate" and "comment"
        // fields.
        assertEquals(5.0, server.rides.ratings[id]!!["rate"].asDouble, 0.0)
        assertEquals("Smooth ride", server.rides.ratings[id]!!["comment"].asString)
        // A five-star ride: the app asks once whether to rate it in the store.
        awaitValue { dialogTexts().firstOrNull { it == RuntimeEnvironment.getApplication().getString(R.string.store_rating_prompt_title) } }
    }

    /** A ride booked on the server and held as the app's current booking, as the offer screen leaves it. */
    private fun book(pickupTime: OffsetDateTime? = null): String {
        val places = server.geo.places
        // Every ride goes from the server's first place to its second; pickupTime stays null
        // unless a test needs a set time.
        val id = server.bookings.create(user, places[0], places[1], pickupTime = pickupTime).id
        // Only the booking id is saved, so the screens must fetch all else about the ride from the
        // server.
        awaitCall { appGraph().tripRepository.saveTrip(DomainBooking(bookingId = id)) }
        return id
    }

    /** Opens the booking screen on the current ride, as the ride's link does. */
    private fun open() = Robolectric.buildActivity(BookingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java).putExtra("EXTRA_SHOULD_START_AT_ROOT", false))
        .also { opened += it }.setup().get()

    /** The screen the booking flow's navigation host shows. */
    private fun screen(activity: BookingActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)?.childFragmentManager?.fragments?.lastOrNull()

    /**
     * Collects the texts of every dialog still showing, so a prompt is found whichever dialog
     * holds it.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.texts() }

    /**
     * Matches only Buttons that are shown, with the exact text given.
     */
    private fun dialogButton(text: String): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { it.window!!.decorView.descendants() }.firstOrNull { it is Button && it.text.toString() == text && it.isShown }

    /**
     * Matches any shown TextView, which also takes in sheet rows that are plain text views and not
     * Buttons.
     */
    private fun dialogButtonLike(text: String): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { it.window!!.decorView.descendants() }.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

    /** A phone app that takes tel: links. */
    private fun installDialer() {
        // The package and class exist only in the shadow package manager; no such app is
        // installed.
        val dialer = ComponentName("org.example.dialer", "org.example.dialer.Dial")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(dialer)
            // The filter takes ACTION_DIAL in the default category for the tel scheme, the shape
            // of Intent the call buttons start.
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
    }

    private fun tap(view: View) {
        view.performClick()
        // Running the main looper's queued work lets the dialog or screen the click posts appear
        // before the next lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
