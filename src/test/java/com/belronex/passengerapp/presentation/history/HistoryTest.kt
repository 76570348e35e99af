package com.belronex.passengerapp.presentation.history

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.history.list2.HistoryListUpcomingBookingsFragment
import app.history.list2.YourRidesFragment
import com.belronex.passengerapp.presentation.history.presentation.HistoryActivity
import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryConfirmationFragment
import com.belronex.passengerapp.presentation.history.presentation.historydetails.HistoryDetailsFragment
import com.belronex.starminicabsApp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandIn
import testutil.awaitValue
import testutil.signIn
import testutil.laidOut
import testutil.texts
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

/**
 * The ride history: past and current rides on the first tab, pre-bookings on the second, from the server;
 * a ride's details; a pre-booking viewed and cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and sees only
     * the bookings it creates.
     */
    private val server = StandIn.start()

    @Test
    fun historyListsPastAndCurrentRidesAndThenTheUpcomingOnes() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        // The user is signed in before any activity is built, so the history loaded during setup
        // belongs to this user.
        signIn(ada)
        val places = server.geo.places
        server.bookings.create(ada, places[0], places[1], status = "COMPLETED")
        server.bookings.create(ada, places[2], places[3], status = "ENROUTE")
        // A pickup time two days ahead, with no status given, puts this ride only on the second
        // tab; its pickup, places[1], is the single Downing Street row asserted there.
        server.bookings.create(ada, places[1], places[0], pickupTime = OffsetDateTime.now().plusDays(2))

        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // The activity's first fragment, then its first child fragment, whose own child manager
        // holds the pager's tab fragments.
        val tabs = history.supportFragmentManager.fragments[0].childFragmentManager.fragments[0].childFragmentManager
        // The row addresses are the pickups, current ride first: places[2] (ENROUTE) shows as
        // Kings Cross, then places[0] (COMPLETED) as Baker Street.
        val rides = tabs.fragments.first { it is YourRidesFragment }.requireView()
        // Addresses show in title case, as the app writes them.
        assertEquals(listOf("1 Kings Cross Square, London N1C 4AX", "221B Baker Street, London Nw1 6XE"), rows(rides))
        // The current ride's row, and only it, says that the ride is in progress.
        assertEquals(1, rides.texts().count { it == "Booking in progress" })
        // Paging to item 1 shows the upcoming tab, whose fragment is held by the same manager as
        // the first tab.
        history.findViewById<ViewPager>(R.id.fragment_history_list_view_pager).currentItem = 1
        assertEquals(listOf("10 Downing Street, London Sw1a 2AA"), rows(tabs.fragments.first { it is HistoryListUpcomingBookingsFragment }.requireView()))
    }

    @Test
    fun aPastRideOpensItsReceipt() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        server.drivers.place("d7", 51.52, -0.12)
        server.bookings.create(ada, server.geo.places[3], server.geo.places[1], status = "COMPLETED", driverId = "d7")

        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val tabs = history.supportFragmentManager.fragments[0].childFragmentManager.fragments[0].childFragmentManager
        val rides = tabs.fragments.first { it is YourRidesFragment }.requireView()
        // The result is ignored; the call only waits until the list has bound its single row, so
        // child 0 exists to be clicked.
        rows(rides)
        all(rides).filterIsInstance<RecyclerView>().first().getChildAt(0).performClick()
        val details = awaitValue { history.supportFragmentManager.fragments[0].childFragmentManager.fragments.firstOrNull { it is HistoryDetailsFragment }?.view }
        val shown = awaitValue { texts(details).takeIf { "Stand-in Cab, SI d7" in it } }
        // Pickup places[3] and destination places[1] are checked in title case, together with a
        // "Not available" text on the same screen.
        assertEquals(listOf("30 St Mary Axe, London Ec3a 8BF", "10 Downing Street, London Sw1a 2AA", "Not available"),
            listOf(shown.first { it.startsWith("30 ") }, shown.first { it.startsWith("10 ") }, shown.first { it == "Not available" }))
    }

    @Test
    fun anUpcomingRideOpensItsPreBooking() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        server.bookings.create(ada, server.geo.places[1], server.geo.places[0], pickupTime = OffsetDateTime.now().plusDays(1))

        val preBooking = openPreBooking().second
        // Each address stands in the row of its marker.
        val pickup = preBooking.findViewById<View>(R.id.fragment_waiting_confirmation_pickup_icon).parent as View
        // Only the pickup is waited for; by the time it shows, the destination row is read
        // straight away.
        awaitValue { pickup.texts().takeIf { server.geo.places[1].description in it } }
        assertEquals(listOf(server.geo.places[0].description), (preBooking.findViewById<View>(R.id.fragment_waiting_confirmation_destination_icon).parent as View).texts())
    }

    @Test
    fun anUpcomingRideIsCancelledFromItsPreBooking() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        val booking = server.bookings.create(ada, server.geo.places[1], server.geo.places[0], pickupTime = OffsetDateTime.now().plusDays(1))

        val (history, preBooking) = openPreBooking()
        awaitValue { all(preBooking).filterIsInstance<Button>().firstOrNull { it.text == "Cancel booking" } }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the same booking object that create returned, until the server marks it cancelled.
        awaitValue { booking.takeIf { it.status == "CUSTOMER_CANCELLED" } }
        // Before the notice shows, the latest dialog is still the question just answered, so the
        // wait also checks that the dialog is showing and what its message reads.
        val notice = awaitValue { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == "Your ride was cancelled." } }
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitValue { history.supportFragmentManager.fragments[0].childFragmentManager.fragments.takeIf { screens -> screens.none { it is HistoryConfirmationFragment } } }
    }

    /** A pre-booking whose details no longer load: the cancel question, answered yes, leaves no progress behind. */
    @Test
    fun aPreBookingThatFailsToLoadIsNotLeftLoadingByTheCancelQuestion() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        val booking = server.bookings.create(ada, server.geo.places[1], server.geo.places[0], pickupTime = OffsetDateTime.now().plusDays(1))

        // The booking is removed after its row is bound but before the row is tapped, so the
        // details request finds nothing.
        val (history, preBooking) = openPreBooking { server.bookings.bookings.remove(booking) }
        val screen = history.supportFragmentManager.fragments[0].childFragmentManager.fragments.first { it is HistoryConfirmationFragment } as HistoryConfirmationFragment
        // Cancel is pressed only once the screen's view model holds true in bookingsTab.
        awaitValue { screen.viewModel.bookingsTab.value?.takeIf { it } }
        awaitValue { all(preBooking).filterIsInstance<Button>().firstOrNull { it.text == "Cancel booking" && it.isShown } }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs one second of the main looper's scheduled work, so work posted after the answer has
        // run before the progress bars are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(all(preBooking).filterIsInstance<ProgressBar>().none { it.isShown })
    }

    /** Opens the history and the first upcoming ride's pre-booking screen, once [listed] has run on the listed rides. */
    private fun openPreBooking(listed: () -> Unit = {}): Pair<HistoryActivity, View> {
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val tabs = history.supportFragmentManager.fragments[0].childFragmentManager.fragments[0].childFragmentManager
        val upcoming = tabs.fragments.first { it is HistoryListUpcomingBookingsFragment }.requireView()
        rows(upcoming)
        // Runs after the rows are bound and before any tap, so a caller can change the server once
        // the list has been read.
        listed()
        all(upcoming).filterIsInstance<RecyclerView>().first().getChildAt(0).performClick()
        return history to awaitValue { history.supportFragmentManager.fragments[0].childFragmentManager.fragments.firstOrNull { it is HistoryConfirmationFragment }?.view }
    }

    /** Each row's address, once the page's list has bound its rows. */
    private fun rows(page: View): List<String> = awaitValue {
        val list = all(page).filterIsInstance<RecyclerView>().first()
        // The whole block runs again on each poll, so it calls laidOut on the list every time
        // before counting its children.
        list.laidOut()
        (0 until list.childCount).map { row -> texts(list.getChildAt(row)).firstOrNull { it.contains(",") } }
            .takeIf { it.isNotEmpty() && null !in it }?.filterNotNull()
    }

    /**
     * Pre-order, depth first: the view itself comes before its descendants, so a page's first
     * RecyclerView is the outermost one.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Buttons are TextViews, so their labels count here as well; views that are neither a TextView
     * nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
