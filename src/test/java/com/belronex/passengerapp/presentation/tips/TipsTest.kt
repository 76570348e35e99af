package com.belronex.passengerapp.presentation.tips

import android.Manifest
import android.widget.Button
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.booking.di.DaggerBookingComponent
import app.booking.model.DomainBooking
import app.domain.result.Resource
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingSync
import com.belronex.booking.presentation.BookingActivity
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.tips.component.TipsStripFragment
import com.belronex.passengerapp.presentation.tips.presentation.settip.SetTipBookingFragment
import com.google.android.gms.location.FusedLocationProviderClient
import org.junit.After
import app.databinding.ToolbarEditBinding
import app.tips.settip.TipTypeMenuListener
import com.belronex.passengerapp.presentation.tips.presentation.TipsActivity
import com.belronex.passengerapp.presentation.tips.presentation.settip.SetTipMenuFragment
import com.belronex.starminicabsApp.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.server.Rides.Step
import stubs.server.StandIn
import testutil.awaitCall
import testutil.awaitSettled
import testutil.awaitValue
import testutil.descendants
import testutil.signIn
import testutil.texts

/** The tips screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TipsTest {

    private val server = StandIn.start()
    /**
     * This is kept so that close() can take the booking activity down after the test, even when
     * the test fails.
     */
    private var opened: ActivityController<*>? = null

    @After
    fun close() {
        // The location is cleared so that a later test doesn't start already located.
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
        // The teardown can throw on an activity that only partly set up; runCatching keeps that
        // from hiding the test's own result.
        opened?.let { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun rideTipIsPickedOnTheStripThenTypedAsAnAmountUpToTheMaximum() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        val graph = signIn(ada)
        // This puts the device at Baker Street, which the booking screen later shows as the
        // pickup.
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        val app = RuntimeEnvironment.getApplication() as PassengerAppApplication
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val booking = Robolectric.buildActivity(BookingActivity::class.java).also { opened = it }.setup().get()
        // The booking screen has located the user and holds the pickup before the ride is booked.
        awaitValue { booking.window.decorView.texts().firstOrNull { it.startsWith("221B Baker Street") } }
        // The ride with its driver and the tip it was booked with, held as the app's current booking.
        val ride = server.bookings.create(ada, server.geo.places[0], server.geo.places[1])
        server.rides.advance(ride.id, Step.DRIVER_ASSIGNED)
        // The tip is written straight into the server's ride: 1 in currency, which the strip shows
        // as £1.00.
        ride.body.add("tip", JsonObject().apply { addProperty("value", 1); addProperty("base", "currency") })
        // Only the id is stored here; the fetch below fills in the rest of the booking from the
        // server.
        awaitCall { graph.tripRepository.saveTrip(DomainBooking(bookingId = ride.id)) }
        val rides = DaggerBookingComponent.builder().application(app).appComponent(graph).build().bookingRepositoryProvider.get()
        awaitCall { FetchAndUpdateCurrentBookingSync(rides, graph.tripRepository).fetchAndUpdateBooking() }

        // The strip, as the driver's details hold it: the presets with the ride's tip chosen; a tap saves another.
        val strip = TipsStripFragment()
        booking.supportFragmentManager.beginTransaction().add(android.R.id.content, strip).commitNow()
        strip.refreshTips()
        // The four presets come first. "Other" follows them and may not be bound until the list
        // scrolls to it.
        val presets = awaitValue { strip.requireView().descendants().filterIsInstance<Button>().takeIf { it.size >= 4 } }.take(4)
        assertEquals(listOf("£0.00", "£1.00", "£3.00", "£5.00"), presets.map { it.text.toString() })
        // £1.00 is chosen because the ride was booked with a tip of 1.
        assertEquals(listOf(false, true, false, false), presets.map { it.isSelected })
        // A hidden progress bar means the tips have finished loading.
        assertFalse(strip.requireView().descendants().single { it is ProgressBar }.isShown)
        presets[2].performClick()
        // Saved on the ride, and on the app's current booking once the ride's version has caught up.
        awaitValue { (awaitCall { graph.tripRepository.getTrip() } as Resource.Success).data.tip?.value?.takeIf { it == 3.0 } }
        assertEquals(3.0, ride.body["tip"].asJsonObject["value"].asDouble, 0.0)

        // "Other", at the strip's end, opens the amount screen on the ride's tip; the digit that would pass the maximum is refused.
        strip.requireView().descendants().filterIsInstance<RecyclerView>().first().scrollToPosition(4)
        awaitValue { strip.requireView().descendants().filterIsInstance<Button>().firstOrNull { it.text.startsWith("Other") } }.performClick()
        // The amount screen is a child of a host fragment, so the search goes through each
        // fragment's children.
        val screen = awaitValue { booking.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is SetTipBookingFragment } }
        val form = DataBindingUtil.getBinding<ToolbarEditBinding>(screen.requireView())!!
        // The ride's tip of 3 opens with two decimals.
        awaitValue { form.inputField.text.toString().takeIf { it == "3.00" } }
        // Digits are appended one at a time and the field is read after each. "3.00" plus "0"
        // gives "30.00"; a second "0" would give "300.00", which is refused.
        val typed = "00".map { form.inputField.append(it.toString()); awaitValue { form.inputField.text.toString() } }
        assertEquals(listOf("30.00", "30.00"), typed)
        shadowOf(booking).clickMenuItem(R.id.menu_ok)
        awaitValue { ride.body["tip"].asJsonObject["value"].asDouble.takeIf { it == 30.0 } }
        // After OK the navigation leaves the tip destination.
        awaitValue { booking.findNavController(com.belronex.starminicabsApp.booking.R.id.activity_booking_nav_host).currentDestination?.id?.takeIf { it != R.id.nav_graph_ride_tracking_booking_tip } }
    }

    @Test
    fun defaultTipScreenShowsTheSavedTipAndSavesATypedAmountUpToTheMaximum() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        // A default tip of 15 percent is saved before the screen opens.
        server.rides.settings[ada] = JsonObject().apply { addProperty("defaultTipValue", 15); addProperty("defaultTipBase", "percentage") }

        val tips = Robolectric.buildActivity(TipsActivity::class.java).setup().get()
        // The fragment is added after setup returns, so the test waits for it.
        val screen = awaitValue { tips.supportFragmentManager.fragments[0].childFragmentManager.fragments.firstOrNull() as? SetTipMenuFragment }
        val form = DataBindingUtil.getBinding<ToolbarEditBinding>(screen.requireView())!!
        assertEquals("15", awaitValue { form.inputField.text.toString().takeIf { it.isNotEmpty() } })
        // The divider shows the base: "%" for a percentage.
        assertEquals("%", form.divider.text.toString())
        // The activity opens the screen again over its first copy; both copies' loads come back before the type changes.
        awaitSettled(screen.viewModel)

        // The type's popup (an AppCompat one, which Robolectric doesn't track) hands its choice to the screen's listener.
        form.divider.performClick()
        // The test calls the popup's listener directly with the currency item.
        TipTypeMenuListener(screen).onMenuItemClick(RoboMenuItem(R.id.menu_tip_types_currency))
        // Switching to currency resets the amount to 0.00.
        awaitValue { form.inputField.text.toString().takeIf { it == "0.00" } }
        // Digits shift in from the right, as on a till; the one that would pass the maximum is refused.
        val typed = "40000".map { form.inputField.append(it.toString()); awaitValue { form.inputField.text.toString() } }
        // The digits are 4, 0, 0, 0, 0. The fifth would give 400.00, so it is refused and the
        // field stays at 40.00.
        assertEquals(listOf("0.04", "0.40", "4.00", "40.00", "40.00"), typed)

        shadowOf(tips).clickMenuItem(R.id.menu_ok)
        // The test waits for the base to change, then checks the value from the same settings.
        awaitValue { server.rides.settings[ada]!!["defaultTipBase"].asString.takeIf { it == "currency" } }
        assertEquals(40.0, server.rides.settings[ada]!!["defaultTipValue"].asDouble, 0.0)
        // The screen closes itself once the save is done.
        awaitValue { tips.isFinishing.takeIf { it } }
    }
}
