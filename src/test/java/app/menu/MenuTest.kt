/*
 * Signs users up on a StandIn server, opens BookingActivity under Robolectric and drives its
 * drawer through the MainDrawerBinding, checking the header, each item's label and the screen a
 * tap opens. openMenu must run first: it sets opened and host, which sheet, started and close rely
 * on. opened checks an item's label and visibility, then hands the tap to started. started reads
 * the next activity from the application shadow or, failing that, pulls a class name out of an
 * UnavailableFlowException message or the last log line. Account changes are checked both on
 * screen and in the app graph's repositories.
 */
package app.menu

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.databinding.AccountSwitchBottomSheetBinding
import app.databinding.MainDrawerBinding
import app.domain.result.Resource
import com.belronex.booking.presentation.BookingActivity
import com.belronex.core.exception.UnavailableFlowException
import com.belronex.login.presentation.LoginActivity
import com.belronex.passengerapp.presentation.about.presentation.AboutActivity
import com.belronex.passengerapp.presentation.profile.presentation.ProfileActivity
import com.belronex.starminicabsApp.R
import com.google.android.gms.location.FusedLocationProviderClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.browser.Browser
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitValue
import testutil.shownDialogTexts
import testutil.signIn
import testutil.tap

/**
 * The side menu in the booking screen's drawer, as MenuBaseActivity binds it over BookingActivity: its header
 * and items for a personal and a business account, the screen each item opens, switching and adding accounts,
 * and logging out from the profile it opens.
 */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    /**
     * Runs once per test, since JUnit builds a new instance for each test method.
     */
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by openMenu; a test that fails before calling it leaves both unset.
     */
    private lateinit var opened: ActivityController<BookingActivity>
    private lateinit var host: BookingActivity

    /**
     * Runs before each test body, so the location property and the fine-location permission are in
     * place before openMenu builds BookingActivity.
     */
    init {
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun close() {
        // System properties live for the whole JVM, so the location set in init would otherwise
        // carry into later tests.
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING)
        // runCatching swallows the UninitializedPropertyAccessException thrown when a test ended
        // before openMenu set opened, as well as any teardown failure.
        runCatching { opened.pause().stop().destroy() }
    }

    /**
     * A user created without a cname claim gets the personal menu: no subtitle, payments and promo
     * codes shown, and the account item offering a business account.
     */
    @Test
    fun personalMenuShowsTheUserAndOpensEachScreen() {
        signIn(server.accounts.createUser("Ada", "Lovelace", "ada@example.com"))
        val drawer = openMenu()

        assertEquals("Ada Lovelace", drawer.headerTitle.text.toString())
        assertEquals(View.GONE, drawer.headerSubtitle.visibility)
        // Class names are compared as strings because started may recover them from an
        // unavailable-flow message instead of a started intent. The binding's field names differ
        // from their labels (bookingsItem shows Tips, settingsItem Favourites), so opened checks
        // each label first.
        assertEquals("com.belronex.passengerapp.presentation.history.presentation.HistoryActivity", opened(drawer.ridesItem, "My rides"))
        assertEquals("com.belronex.passengerapp.presentation.tips.presentation.TipsActivity", opened(drawer.bookingsItem, "Tips"))
        assertEquals("com.belronex.passengerapp.presentation.coupon.presentation.ManageCouponsFlowActivity", opened(drawer.couponsItem, "Promo codes"))
        assertEquals("com.belronex.passengerapp.presentation.settings.presentation.SettingsActivity", opened(drawer.settingsItem, "Favourites"))
        assertEquals("com.belronex.passengerapp.presentation.payments.presentation.ManagePaymentMethodsFlowActivity",
            opened(drawer.paymentItem, "Payment methods"))
        assertEquals(AboutActivity::class.java.name, opened(drawer.aboutItem, "About"))
        assertEquals("Add business account", text(drawer.favouritesItem))
        // The header's name and its icon open the profile.
        assertEquals(ProfileActivity::class.java.name, started { drawer.headerTitle.performClick() })
        // The profile icon sits in the activity's own layout, not in the drawer binding, so it is
        // looked up by id on host.
        assertEquals(ProfileActivity::class.java.name, started { host.findViewById<View>(R.id.activity_menu_base_profile_icon).performClick() })

        val dialer = ComponentName("org.example.dialer", "org.example.dialer.Dial")
        // Registers an activity that answers ACTION_DIAL with tel: data, in CATEGORY_DEFAULT,
        // which implicit intents need in order to resolve, so the package manager can resolve the
        // dial intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        })
        assertEquals("Call us", text(drawer.logoutItem))
        drawer.logoutItem.performClick()
        // nextStartedActivity removes the intent it returns, so a later read sees only starts made
        // after this one.
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+442079460000", call.dataString)
    }

    @Test
    fun businessMenuShowsTheCompanyButNoPaymentsOrPromoCodes() {
        // The cname claim makes this a business account: its value becomes the header subtitle,
        // and payments and promo codes are hidden.
        signIn(server.accounts.createUser("Bea", "Banks", "bea@example.com", extraClaims = mapOf("cname" to "Banks Ltd")))
        val drawer = openMenu()

        assertEquals("Bea Banks", drawer.headerTitle.text.toString())
        assertEquals("Banks Ltd", drawer.headerSubtitle.text.toString())
        assertEquals(View.GONE, drawer.paymentItem.visibility)
        assertEquals(View.GONE, drawer.couponsItem.visibility)
        assertEquals("Add personal account", text(drawer.favouritesItem))
    }

    @Test
    fun changeAccountSheetSwitchesToTheOtherAccountAndTheDrawerFollows() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        // Bea signs in last and is the current account when the drawer opens, with Ada as the
        // other one, so the item reads Change account.
        signIn(server.accounts.createUser("Bea", "Banks", "bea@example.com", extraClaims = mapOf("cname" to "Banks Ltd")))
        val drawer = openMenu()
        assertEquals("Change account", text(drawer.favouritesItem))
        // Each sheet call taps the item again and binds the newest sheet fragment, so this sheet
        // and the one tapped next are separate.
        assertEquals("Ada Lovelace", sheet(drawer).titleView.text.toString())
        // Tapping the listed row switches to Ada; the header, the profile and the menu items then
        // update asynchronously, hence the waits below.
        sheet(drawer).container.performClick()

        awaitValue { drawer.headerTitle.text.toString().takeIf { it == "Ada Lovelace" } }
        assertEquals(ada, (appGraph().currentAccountRepositoryProvider.get().getProfile() as Resource.Success).data.id)
        // An empty action only reads the next started intent, which shows that the switch itself
        // opened ProfileActivity.
        assertEquals(ProfileActivity::class.java.name, started {})
        assertEquals(View.GONE, drawer.headerSubtitle.visibility)
        assertEquals(View.VISIBLE, awaitValue { drawer.paymentItem.visibility.takeIf { it == View.VISIBLE } })
        // The sheet lists the account that is not current, so after the switch it offers Bea.
        assertEquals("Bea Banks", sheet(drawer).titleView.text.toString())
    }

    @Test
    fun addBusinessAccountSignsItInNextToThePersonalOne() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        val bea = server.accounts.createUser("Bea", "Banks", "bea@example.com", extraClaims = mapOf("cname" to "Banks Ltd"))
        signIn(ada)
        Browser.install()
        val drawer = openMenu()
        // With one personal account, the item adds a business account by starting an activity for
        // result, which is read back on the next line.
        drawer.favouritesItem.performClick()

        // MenuBaseActivity.onActivityResult(444) hands the redirect to the menu.
        Browser.signIn(host, awaitValue { shadowOf(host).nextStartedActivityForResult }.intent, bea)
        // Polls until the current profile is Bea; the safe cast lets the wait continue while the
        // profile is not yet a Success.
        awaitValue { (appGraph().currentAccountRepositoryProvider.get().getProfile() as? Resource.Success)?.data?.id?.takeIf { it == bea } }
        val accounts = (appGraph().accountRepositoryProvider.get().getPlaces() as Resource.Success).data
        // Both ids must be stored; comparing them as sets ignores their order in getPlaces.
        assertEquals(setOf(ada, bea), accounts.map { it.id }.toSet())
    }

    @Test
    fun aRefusedSignInWhileAddingAnAccountShowsTheError() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        Browser.install()
        val drawer = openMenu()
        drawer.favouritesItem.performClick()

        // The provider knows no such person and refuses.
        Browser.signIn(host, awaitValue { shadowOf(host).nextStartedActivityForResult }.intent, "nobody")
        awaitValue { shownDialogTexts().takeIf { "Something went wrong" in it } }
        // Compared as a list, so this also fails if the refused sign-in left a second entry next
        // to Ada.
        assertEquals(listOf(ada), (appGraph().accountRepositoryProvider.get().getPlaces() as Resource.Success).data.map { it.id })
    }

    @Test
    fun logoutFromTheProfileEndsOnOneLoginScreen() {
        signIn(server.accounts.createUser("Ada", "Lovelace", "ada@example.com"))
        val drawer = openMenu()
        drawer.headerTitle.performClick()
        // Built from the intent the header tap started; reading that intent consumes it, so the
        // null check at the end only sees starts made after the logout.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        tap(profile, "Log out")
        val dialog = awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Do you want to log out of this account?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Confirming starts LoginActivity and clears the stored tokens, so getTokens becomes an
        // error.
        assertEquals(LoginActivity::class.java.name, awaitValue { shadowOf(app).nextStartedActivity }.component?.className)
        assertTrue(appGraph().tokenStoreProvider.get().getTokens() is Resource.Error)
        // The profile opens no other screen, which would ask for the user with no session and end it again.
        assertEquals(R.id.nav_graph_profile_user_profile, profile.findNavController(R.id.activity_profile_nav_host).currentDestination?.id)
        // Null means nothing else was started after the login screen, whose intent the read above
        // already removed.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** The booking screen's drawer, once its items have loaded. */
    private fun openMenu(): MainDrawerBinding {
        opened = Robolectric.buildActivity(BookingActivity::class.java).setup()
        host = opened.get()
        // The content view's first child is the data-bound drawer layout; the !! fails the test if
        // it has no binding.
        val drawer = DataBindingUtil.getBinding<MainDrawerBinding>(host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The drawer counts as ready once the account item has a label and the header title shows
        // something other than Profile.
        awaitValue { text(drawer.favouritesItem).takeIf { it.isNotEmpty() && drawer.headerTitle.text != "Profile" } }
        return drawer
    }

    /** The account sheet that the drawer's "Change account" opens. */
    private fun sheet(drawer: MainDrawerBinding): AccountSwitchBottomSheetBinding {
        drawer.favouritesItem.performClick()
        // lastOrNull takes the newest sheet fragment, and the wait ends once that fragment has
        // created its view.
        val sheet = awaitValue { host.supportFragmentManager.fragments.filterIsInstance<AccountSwitchBottomSheetFragment>().lastOrNull()?.view }
        return DataBindingUtil.getBinding(sheet)!!
    }

    private fun text(item: View) = item.findViewById<TextView>(R.id.view_menu_item_text).text.toString()

    /** The screen that a tap on [item], showing [label], opens. */
    private fun opened(item: View, label: String): String? {
        assertEquals(label, text(item))
        // performClick runs the listener even on a hidden view, so visibility is asserted on its
        // own.
        assertEquals(View.VISIBLE, item.visibility)
        return started { item.performClick() }
    }

    /**
     * The activity that [action] starts, or, for screens not in this build yet, the flow that the
     * app reports unavailable (thrown, or logged where the app only logs it).
     */
    private fun started(action: () -> Unit): String? = try {
        action()
        // When no activity was started it falls back to the last logged message; an empty log
        // makes last() throw NoSuchElementException.
        shadowOf(app).nextStartedActivity?.component?.className ?: unavailable(ShadowLog.getLogs().last().msg)
    } catch (e: UnavailableFlowException) {
        unavailable(e.message)
    }

    /**
     * Cuts the class name out of a message: "Flow for class name : a.B is unavailable" gives a.B.
     * A message without these phrases comes back whole, because substringAfter and substringBefore
     * return the input when the delimiter is missing, and null stays null.
     */
    private fun unavailable(message: String?) = message?.substringAfter("Flow for class name : ")?.substringBefore(" is unavailable")
}
