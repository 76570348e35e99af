package com.belronex.passengerapp.presentation.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.domain.model.ParcelableDomain
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.favourites.presentation.FavouritesActivity
import com.belronex.passengerapp.presentation.settings.presentation.SettingsActivity
import com.belronex.passengerapp.presentation.settings.presentation.usersettings.UserSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIn
import testutil.awaitValue
import testutil.signIn
import testutil.laidOut

/** The favourites list in settings: home, work and custom places from the server, and the add and edit entries. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val server = StandIn.start()

    @Test
    fun settingsListsTheFavouritesAndOpensTheFavouritesFlow() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        server.favourites.add(ada, "HOME", "Home", server.geo.places[0])
        server.favourites.add(ada, "CUSTOM", "Gym", server.geo.places[3])

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val list = (settings.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as UserSettingsFragment).binding.recyclerView
        // awaitValue keeps running the main looper while the count is anything other than exactly
        // 4, so the server's reply has time to reach the adapter.
        awaitValue { list.adapter?.itemCount?.takeIf { it == 4 } }
        // Without a layout pass the RecyclerView creates no child views, so childCount would be 0.
        list.laidOut()
        // Blank texts are dropped and repeats are collapsed, so a row showing its title twice
        // lists it once.
        val rows = (0 until list.childCount).map { row -> texts(list.getChildAt(row)).filter { it.isNotEmpty() }.distinct() }
        assertEquals(listOf(
            listOf("Home", "221B Baker Street, London NW1 6XE"),
            listOf("Work", "Add work address"),
            listOf("Gym", "30 St Mary Axe, London EC3A 8BF"),
            listOf("Add a favourite")), rows)

        // Child 1 is the work row, which has no saved place, so tapping it asks to create a WORK
        // favourite rather than edit one.
        list.getChildAt(1).performClick()
        val add = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FavouritesActivity::class.java.name, add.component?.className)
        assertEquals(ParcelableDomain.CreateFavourite(DomainFavouriteType.WORK), add.getParcelableExtra<ParcelableDomain>("EXTRA_NAVIGATION_PARAMS"))
    }

    /**
     * Collects every TextView's text depth-first in child order, hidden views included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
