package com.belronex.booking.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.domain.result.Resource
import com.belronex.passengerapp.presentation.launcher.LauncherActivity
import com.belronex.starminicabsApp.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue
import testutil.signIn
import testutil.descendants
import testutil.texts

/**
 * The booking screen as a signed-in user sees it, and the ride-tracking link that opens it:
 * BookingActivity built through the app's graph, against the stand-in server, at a device location near Baker Street
 * with the location permission granted. Choosing both ends leads to the offer screen (OfferBookingTest).
 */
@RunWith(RobolectricTestRunner::class)
class BookingActivityTest {

    private val server = StandIn.start()
    private val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")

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
    fun locatesTheUserAndSetsThePickup() {
        val activity = open()
        assertEquals("221B Baker Street, London NW1 6XE", activity.viewModel.title.value)
        assertEquals("221B Baker Street, London NW1 6XE", awaitCall { appGraph().tripRepository.getTrip() }.let { (it as Resource.Success).data.pickup?.description })
    }

    /** A new user allows the location at the system's prompt: the pickup is then set at the device's location. */
    @Test
    fun locatesTheUserOnceThePermissionIsGrantedAtThePrompt() {
        val application = shadowOf(RuntimeEnvironment.getApplication()).apply { denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION) }
        val activity = Robolectric.buildActivity(BookingActivity::class.java).also { opened += it }.setup().get()
        val prompt = awaitValue { shadowOf(activity).lastRequestedPermission }
        application.grantPermissions(*prompt.requestedPermissions)
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        awaitValue { activity.window.decorView.texts().firstOrNull { it.startsWith("221B Baker Street") } }
    }

    @Test
    fun showsThePickupEtaAndTheDriversNearby() {
        server.drivers.place("driver-1", 51.5260, -0.1560)
        server.drivers.place("driver-2", 51.5200, -0.1600, status = "busy")
        val activity = open()
        awaitValue { activity.window.decorView.texts().firstOrNull { it.startsWith("Average wait 1") } }
        val shown = awaitValue { activity.googleMap?.markers?.map { it.position }?.takeIf { LatLng(51.5260, -0.1560) in it } }
        assertFalse(LatLng(51.5200, -0.1600) in shown)
    }

    @Test
    fun searchesThePickupByAddressAndSavesARecentAsFavourite() {
        server.bookings.create(user, server.geo.places[3], server.geo.places[1], status = "COMPLETED")
        val activity = open()
        click(activity, "Enter destination")
        // Before anything is typed the list holds the user's recent addresses; the star beside one saves it as a favourite.
        val recent = awaitValue { activity.window.decorView.descendants().firstOrNull { it is TextView && it.text.toString() == "30 St Mary Axe, London EC3A 8BF" } }
        // A second tap while the first save is under way sends nothing more.
        val star = (recent.parent as View).findViewById<View>(R.id.list_item_recent_address_favorite_icon)
        val saves = server.requests.count { it == "POST v1/favorites" }
        star.performClick()
        Thread.sleep(200)
        star.performClick()
        awaitValue { server.favourites.favourites[user]?.firstOrNull { it.address == "30 St Mary Axe, London EC3A 8BF" && it.type == "CUSTOM" } }
        val (pickup, _) = awaitValue { fields(activity).takeIf { it.size == 2 } }
        pickup.setText("kings cross")
        click(activity, "1 Kings Cross Square, London N1C 4AX")
        awaitValue { fields(activity).first().text.toString().takeIf { it == "1 Kings Cross Square, London N1C 4AX" } }
        assertEquals(saves + 1, server.requests.count { it == "POST v1/favorites" })
    }

    @Test
    fun addressSearchWithNoResultsSaysSo() {
        val activity = open()
        click(activity, "Enter destination")
        awaitValue { fields(activity).takeIf { it.size == 2 } }[1].setText("Nowhere Lane")
        awaitValue { activity.window.decorView.texts().firstOrNull { it == "No address found" } }
    }

    @Test
    fun favouriteFromTheStripBecomesTheDestination() {
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
        server.favourites.add(user, "HOME", "Home", server.geo.places[1])
        val activity = Robolectric.buildActivity(BookingActivity::class.java).also { opened += it }.setup().get()
        click(activity, "Home")
        val (_, destination) = awaitValue { fields(activity).takeIf { it.size == 2 } }
        awaitValue { destination.text.toString().takeIf { "Downing" in it } }
    }

    @Test
    fun showsTheBookingInProgress() {
        server.bookings.create(user, server.geo.places[0], server.geo.places[1])
        val activity = open()
        awaitValue { activity.window.decorView.texts().firstOrNull { it == "Booking in progress" } }
    }

    @Test
    fun rideTrackingLinkOpensTheBookingScreenOnThatBooking() {
        val booking = server.bookings.create(user, server.geo.places[0], server.geo.places[1])
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("passenger://elnovia?bookingId=${booking.id}"))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, link).also { opened += it }.setup().get()
        val next = awaitValue { shadowOf(launcher.application).nextStartedActivity }
        assertEquals(BookingActivity::class.java.name, next.component?.className)
        assertEquals(false, next.getBooleanExtra("EXTRA_SHOULD_START_AT_ROOT", true))
        assertEquals(booking.id, awaitCall { appGraph().tripRepository.getTrip() }.let { (it as Resource.Success).data.bookingId })
    }

    /** Opens the booking screen and waits for the pickup at the device's location. */
    private fun open(): BookingActivity {
        val activity = Robolectric.buildActivity(BookingActivity::class.java).also { opened += it }.setup().get()
        awaitValue { activity.window.decorView.texts().firstOrNull { it.startsWith("221B Baker Street") } }
        return activity
    }

    /** Taps the view showing [text], as a user would: the nearest clickable view holding it. */
    private fun click(activity: BookingActivity, text: String) {
        var view: View = awaitValue { activity.window.decorView.descendants().firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The address screen's pickup and destination fields. */
    private fun fields(activity: BookingActivity) = activity.window.decorView.descendants().filterIsInstance<EditText>().filter { it.isShown }
}

