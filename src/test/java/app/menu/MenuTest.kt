package app.menu

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.AccountSwitchBottomSheetBinding
import app.databinding.MainDrawerBinding
import app.domain.account.AccountType
import app.domain.result.Resource
import app.main.di.menu.MenuModule
import com.belronex.core.exception.UnavailableFlowException
import com.belronex.passengerapp.presentation.about.presentation.AboutActivity
import com.belronex.starminicabsApp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import stubs.browser.Browser
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue
import testutil.signIn

/**
 * The side menu (J47) as the app builds it for a screen (MenuModule, the drawer's binding): its header and items for
 * a personal and a business account, and the screen each item opens. MenuBaseActivity's own screen waits for
 * BookingActivity, so the drawer is bound over the about screen here.
 */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: AboutActivity

    @Test
    fun personalMenuShowsTheUserAndOpensEachScreen() {
        signIn(server.accounts.createUser("Ada", "Lovelace", "ada@example.com"))
        val (menu, drawer) = openMenu()

        assertEquals("Ada Lovelace", drawer.headerTitle.text.toString())
        assertEquals(View.GONE, drawer.headerSubtitle.visibility)
        assertEquals("com.belronex.passengerapp.presentation.history.presentation.HistoryActivity", opened(drawer.ridesItem, "My rides"))
        assertEquals("com.belronex.passengerapp.presentation.tips.presentation.TipsActivity", opened(drawer.bookingsItem, "Tips"))
        assertEquals("com.belronex.passengerapp.presentation.coupon.presentation.ManageCouponsFlowActivity", opened(drawer.couponsItem, "Promo codes"))
        assertEquals("com.belronex.passengerapp.presentation.settings.presentation.SettingsActivity", opened(drawer.settingsItem, "Favourites"))
        assertEquals(AboutActivity::class.java.name, opened(drawer.aboutItem, "About"))
        assertEquals(View.GONE, drawer.paymentItem.visibility)
        assertEquals("Add business account", text(drawer.favouritesItem))
        assertEquals("com.belronex.passengerapp.presentation.profile.presentation.ProfileActivity",
            started { menu.menuNavigator.navigate() })

        val dialer = ComponentName("org.example.dialer", "org.example.dialer.Dial")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        })
        assertEquals("Call us", text(drawer.logoutItem))
        drawer.logoutItem.performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+442079460000", call.dataString)
    }

    @Test
    fun businessMenuShowsTheCompanyAndPaymentsButNoPromoCodes() {
        signIn(server.accounts.createUser("Bea", "Banks", "bea@example.com", extraClaims = mapOf("cname" to "Banks Ltd")))
        val (_, drawer) = openMenu()

        assertEquals("Bea Banks", drawer.headerTitle.text.toString())
        assertEquals("Banks Ltd", drawer.headerSubtitle.text.toString())
        assertEquals("com.belronex.passengerapp.presentation.payments.presentation.ManagePaymentMethodsFlowActivity",
            opened(drawer.paymentItem, "Payment methods"))
        assertEquals(View.GONE, drawer.couponsItem.visibility)
        assertEquals("Add personal account", text(drawer.favouritesItem))
    }

    @Test
    fun changeAccountSheetSwitchesToTheOtherAccount() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(ada)
        signIn(server.accounts.createUser("Bea", "Banks", "bea@example.com", extraClaims = mapOf("cname" to "Banks Ltd")))
        val (menu, drawer) = openMenu()
        assertEquals("Change account", text(drawer.favouritesItem))
        drawer.favouritesItem.performClick()
        assertNotNull(menu.accountEvents.value?.getContentIfNotHandled())

        // The sheet that MenuBaseActivity shows for that event, with the menu's view model its screen hands it.
        val sheet = AccountSwitchBottomSheetFragment().apply { viewModel = menu }
        sheet.show(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val other = DataBindingUtil.getBinding<AccountSwitchBottomSheetBinding>(sheet.requireView())!!
        assertEquals("Ada Lovelace", other.titleView.text.toString())
        other.container.performClick()

        assertEquals(AccountType.PERSONAL, awaitValue { menu.navigationEvents.value }.peekContent().type)
        assertEquals(ada, (appGraph().currentAccountRepositoryProvider.get().getProfile() as Resource.Success).data.id)
        assertEquals("com.belronex.passengerapp.presentation.profile.presentation.ProfileActivity",
            started {})
    }

    @Test
    fun addBusinessAccountSignsItInNextToThePersonalOne() {
        val ada = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        val bea = server.accounts.createUser("Bea", "Banks", "bea@example.com", extraClaims = mapOf("cname" to "Banks Ltd"))
        signIn(ada)
        Browser.install()
        val (menu, drawer) = openMenu()
        drawer.favouritesItem.performClick()

        val signIn = awaitValue { shadowOf(host).nextStartedActivityForResult }
        val (_, redirect) = Browser.signIn(host, signIn.intent, bea)
        // MenuBaseActivity.onActivityResult(444) hands the redirect to the menu.
        awaitCall { OnRedirectCoroutine(menu.viewModelScope, menu, redirect).run() }
        val accounts = (appGraph().accountRepositoryProvider.get().getPlaces() as Resource.Success).data
        assertEquals(setOf(ada, bea), accounts.map { it.id }.toSet())
        assertEquals(bea, (appGraph().currentAccountRepositoryProvider.get().getProfile() as Resource.Success).data.id)
    }

    /** The drawer bound to the menu's view model, as MenuBaseActivity binds it, once its items have loaded. */
    private fun openMenu(): Pair<MenuViewModel, MainDrawerBinding> {
        host = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val menu = MenuModule().provideMenuViewModel(host)
        val drawer = DataBindingUtil.inflate<MainDrawerBinding>(host.layoutInflater, R.layout.activity_menu_base, null, false)
        drawer.lifecycleOwner = host
        drawer.setMenuViewModel(menu)
        host.setContentView(drawer.root)
        menu.onScreenChanged()
        awaitValue { text(drawer.favouritesItem).takeIf { it.isNotEmpty() && drawer.headerTitle.text != "Profile" } }
        return menu to drawer
    }

    private fun text(item: View) = item.findViewById<android.widget.TextView>(R.id.view_menu_item_text).text.toString()

    /** The screen that a tap on [item], showing [label], opens. */
    private fun opened(item: View, label: String): String? {
        assertEquals(label, text(item))
        assertEquals(View.VISIBLE, item.visibility)
        return started { item.performClick() }
    }

    /**
     * The activity that [action] starts, or, for the other issues' screens not in this build yet, the flow that the
     * app reports unavailable (thrown, or logged where the app only logs it).
     */
    private fun started(action: () -> Unit): String? = try {
        action()
        shadowOf(app).nextStartedActivity?.component?.className ?: unavailable(ShadowLog.getLogs().last().msg)
    } catch (e: UnavailableFlowException) {
        unavailable(e.message)
    }

    private fun unavailable(message: String?) = message?.substringAfter("Flow for class name : ")?.substringBefore(" is unavailable")
}
