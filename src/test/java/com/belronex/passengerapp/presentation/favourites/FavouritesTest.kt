/*
 * Robolectric tests of the favourites flow, each entered through a tap on the settings list rather
 * than a hand-built intent. fromSettings builds SettingsActivity, taps a row and returns the
 * intent that tap started; the tests build FavouritesActivity from it and move between its
 * screens, which screen() finds as the last child fragment of the first hosted fragment. pick
 * drives any address search screen, and results are checked on both the StandIn server's stored
 * favourites and the views.
 */
package com.belronex.passengerapp.presentation.favourites

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.BaseSetTipBinding
import app.databinding.ConfirmFavouriteBinding
import app.favourites.address.FavouriteAddressFragment
import com.belronex.passengerapp.presentation.favourites.presentation.FavouritesActivity
import com.belronex.passengerapp.presentation.favourites.presentation.confirmfavourite.ConfirmFavouriteFragment
import com.belronex.passengerapp.presentation.favourites.presentation.editfavourite.EditFavouriteFragment
import com.belronex.passengerapp.presentation.favourites.presentation.favouriteaddress.AddFavouriteAddressFragment
import com.belronex.passengerapp.presentation.favourites.presentation.favouriteaddress.EditFavouriteAddressFragment
import com.belronex.passengerapp.presentation.settings.presentation.SettingsActivity
import com.belronex.passengerapp.presentation.settings.presentation.usersettings.UserSettingsFragment
import com.belronex.starminicabsApp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.Geo
import stubs.server.StandIn
import testutil.awaitValue
import testutil.descendants
import testutil.shownDialogTexts
import testutil.signIn
import testutil.laidOut
import testutil.texts

/**
 * The favourites flow from the settings list: add a place found by search, refused past the limit of custom
 * places, and edit, rename, re-address and delete one, the settings list showing it as saved; the address
 * search's suggestions, clear and back arrow.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    private val server = StandIn.start()
    /**
     * Runs for each test instance, so every test starts with the fresh server from the line above
     * and a signed-in user stored on it.
     */
    private val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com").also { signIn(it) }
    /**
     * Set by fromSettings, so settingsList and the pause and resume in the edit test only work
     * after fromSettings has run.
     */
    private lateinit var settings: ActivityController<SettingsActivity>

    @Test
    fun addACustomFavouriteFoundBySearch() {
        val flow = addFavourite("Baker", "Sherlock")
        // The save is polled for until exactly one favourite is stored; singleOrNull stays null
        // while there are none or several.
        val saved = awaitValue { server.favourites.favourites[ada]?.singleOrNull() }
        assertEquals(listOf("Sherlock", "CUSTOM"), listOf(saved.name, saved.type))
        assertEquals("221B Baker Street, London NW1 6XE", saved.address)
        assertEquals(51.5238, saved.latitude!!, 1e-6)
        awaitValue { flow.isFinishing.takeIf { it } }
    }

    @Test
    fun aCustomFavouriteBeyondTheLimitIsRefused() {
        // Fills the user's custom favourites up to the server's limit, so the one added through
        // the screens is the first above it; with a limit of 3, places 0 to 2 are stored first.
        repeat(server.favourites.limit) { i ->
            server.favourites.add(ada, "CUSTOM", "Place $i", Geo.Place("test-$i", "$i", "Test Road", "T1 1TT", "London", "GB", 51.5, -0.1))
        }
        addFavourite("Baker", "Sherlock")
        awaitValue { shownDialogTexts().takeIf { "Favourites full" in it } }
        assertEquals(server.favourites.limit, server.favourites.favourites[ada]!!.size)
    }

    @Test
    fun editRenameReAddressAndDeleteAFavourite() {
        server.favourites.add(ada, "CUSTOM", "Gym", server.geo.places[3])
        // Row 2 of the settings list opens the stored favourite for editing, which the next line
        // confirms by waiting for EditFavouriteFragment.
        val flow = Robolectric.buildActivity(FavouritesActivity::class.java, fromSettings(2)).setup().get()
        val form = DataBindingUtil.getBinding<BaseSetTipBinding>(awaitValue { screen(flow) as? EditFavouriteFragment }.requireView())!!
        assertEquals("Edit favourite", form.toolbar.title.toString())
        form.tipInput.setText("Gym and spa")

        form.tipRoot.performClick()
        // Tapping the address row opens the address search; picking the first suggestion for the
        // query returns to the edit form, whose binding is fetched again rather than reusing form.
        pick(awaitValue { screen(flow) as? EditFavouriteAddressFragment }, "Downing")
        val edited = DataBindingUtil.getBinding<BaseSetTipBinding>(awaitValue { screen(flow) as? EditFavouriteFragment }.requireView())!!
        edited.toolbar.menu.performIdentifierAction(R.id.menu_edit_favourite_fragment_save, 0)
        // Polls until the single stored favourite carries the new name, which shows that the save
        // has reached the server.
        val saved = awaitValue { server.favourites.favourites[ada]!!.single().takeIf { it.name == "Gym and spa" } }
        assertEquals("10 Downing Street, London SW1A 2AA", saved.address)
        // Back on the settings list, the favourite's row shows it as it now stands.
        settings.pause().resume()
        // Row 2 is re-read after the settings activity has been paused and resumed, and must show
        // both the new name and the new address.
        awaitValue { settingsList().laidOut().getChildAt(2).texts().takeIf { "Gym and spa" in it && saved.address in it } }

        // Tapping the details area asks for confirmation; the dialog's positive button deletes the
        // favourite, and the last wait sees the stored list empty.
        edited.detailsLayout.performClick()
        val confirm = awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(listOf("Remove favourite", "Do you want to remove this favourite?"), shownDialogTexts().take(2))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitValue { server.favourites.favourites[ada]!!.takeIf { it.isEmpty() } }
    }

    @Test
    fun theAddressSearchShowsItsSuggestionsAndActsOnItsClearAndBackArrow() {
        server.favourites.add(ada, "CUSTOM", "Gym", server.geo.places[3])
        val flow = Robolectric.buildActivity(FavouritesActivity::class.java, fromSettings(2)).setup().get()
        DataBindingUtil.getBinding<BaseSetTipBinding>(awaitValue { screen(flow) as? EditFavouriteFragment }.requireView())!!.tipRoot.performClick()
        val search = awaitValue { screen(flow) as? EditFavouriteAddressFragment }
        search.requireView().findViewById<EditText>(R.id.view_search_item_edit).setText("Downing")
        val list = search.binding.recyclerView
        awaitValue { list.adapter?.itemCount?.takeIf { it > 0 && list.isShown } }
        // Clear empties the suggestions and hides OK until an address is picked.
        search.requireView().findViewById<View>(R.id.view_search_item_clear).performClick()
        assertEquals(listOf(0, false), listOf(list.adapter!!.itemCount, search.binding.toolbar.menu.findItem(R.id.menu_favourite_address_fragment_ok).isVisible))
        // The toolbar's only ImageButton is its navigation arrow; single() fails if there is none
        // or more than one, and tapping it must lead back to the edit form.
        search.binding.toolbar.descendants().filterIsInstance<ImageButton>().single().performClick()
        awaitValue { screen(flow) as? EditFavouriteFragment }
    }

    /** Opens the flow from the settings list's add entry, picks the first place found for [search] and saves it as [name]. */
    private fun addFavourite(search: String, name: String): FavouritesActivity {
        val flow = Robolectric.buildActivity(FavouritesActivity::class.java, fromSettings(null)).setup().get()
        pick(awaitValue { screen(flow) as? AddFavouriteAddressFragment }, search)
        val confirm = DataBindingUtil.getBinding<ConfirmFavouriteBinding>(awaitValue { screen(flow) as? ConfirmFavouriteFragment }.requireView())!!
        confirm.addressEditText.setText(name)
        confirm.toolbar.menu.performIdentifierAction(R.id.menu_confirm_favourite_fragment_save, 0)
        return flow
    }

    /** The favourites flow that a tap on the settings list's row [row] (the last, the add entry, if null) starts. */
    private fun fromSettings(row: Int?): Intent {
        settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val list = settingsList()
        // Waits until the list has more rows than the index to tap, defaulting to more than 2; for
        // example row 2 needs at least 3 rows, and null taps the last of however many rows there
        // are, the add entry.
        val count = awaitValue { list.adapter?.itemCount?.takeIf { it > (row ?: 2) } }
        // RecyclerView creates its child views only during layout, so the list is laid out before
        // getChildAt is used.
        list.laidOut()
        list.getChildAt(row ?: (count - 1)).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun settingsList() =
        (settings.get().supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as UserSettingsFragment).binding.recyclerView

    private fun pick(screen: FavouriteAddressFragment<*>, search: String) {
        screen.requireView().findViewById<EditText>(R.id.view_search_item_edit).setText(search)
        val list = screen.binding.recyclerView
        awaitValue { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.laidOut()
        list.getChildAt(0).performClick()
    }

    /**
     * Null until the flow hosts a fragment with children; callers pair it with as? so awaitValue
     * keeps polling until the wanted screen is on top.
     */
    private fun screen(activity: FavouritesActivity): Fragment? =
        activity.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()
}
