package com.belronex.passengerapp.presentation.tips

import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarEditBinding
import app.tips.settip.TipTypeMenuListener
import com.belronex.passengerapp.presentation.tips.presentation.TipsActivity
import com.belronex.passengerapp.presentation.tips.presentation.settip.SetTipMenuFragment
import com.belronex.starminicabsApp.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stubs.server.StandIn
import testutil.awaitValue
import testutil.signIn

/** The tips screens (J35, J36) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TipsTest {

    private val server = StandIn.start()

    @Test
    fun defaultTipScreenShowsTheSavedTipAndSavesATypedAmountUpToTheMaximum() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        server.rides.settings[ada] = JsonObject().apply { addProperty("defaultTipValue", 15); addProperty("defaultTipBase", "percentage") }

        val tips = Robolectric.buildActivity(TipsActivity::class.java).setup().get()
        val screen = awaitValue { tips.supportFragmentManager.fragments[0].childFragmentManager.fragments.firstOrNull() as? SetTipMenuFragment }
        val form = DataBindingUtil.getBinding<ToolbarEditBinding>(screen.requireView())!!
        assertEquals("15", awaitValue { form.inputField.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("%", form.divider.text.toString())

        // The type's popup (an AppCompat one, which Robolectric doesn't track) hands its choice to the screen's listener.
        form.divider.performClick()
        TipTypeMenuListener(screen).onMenuItemClick(RoboMenuItem(R.id.menu_tip_types_currency))
        awaitValue { form.inputField.text.toString().takeIf { it == "0.00" } }
        // Digits shift in from the right, as on a till; the one that would pass the maximum is refused.
        val typed = "40000".map { form.inputField.append(it.toString()); awaitValue { form.inputField.text.toString() } }
        assertEquals(listOf("0.04", "0.40", "4.00", "40.00", "40.00"), typed)

        shadowOf(tips).clickMenuItem(R.id.menu_ok)
        awaitValue { server.rides.settings[ada]!!["defaultTipBase"].asString.takeIf { it == "currency" } }
        assertEquals(40.0, server.rides.settings[ada]!!["defaultTipValue"].asDouble, 0.0)
        awaitValue { tips.isFinishing.takeIf { it } }
    }
}
