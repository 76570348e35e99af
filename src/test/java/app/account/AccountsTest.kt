package app.account

import android.app.Activity
import app.di.factory.IntentHelper
import app.domain.account.parseAccount
import app.domain.auth.AccountKind
import app.domain.result.Resource
import app.domain.result.Result
import app.fetch.result.FetchResult
import auth.model.AuthState
import c.a.c.s.d.switchaccount.SwitchAccountUseCaseImpl
import com.belronex.login.presentation.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.browser.Browser
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitCall
import testutil.signIn

/**
 * Stored accounts at the use-case level that the side menu and the profile screen call (their screens wait for the
 * app's data-binding mapper): switch, add a second account, logout.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    private val server = StandIn.start()
    private val personal = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
    /**
     * The cname claim gives this user the BUSINESS_SOLUTION type, as AccountRulesTest shows;
     * personal has no extra claims and so is PERSONAL.
     */
    private val business = server.accounts.createUser("Bea", "Banks", "bea@example.com", extraClaims = mapOf("cname" to "Banks Ltd"))

    @Test
    fun switchingAccountsSwapsTheStoredProfile() {
        signIn(personal)
        // Business is signed in last, so it is the current account; the graph used below is the
        // one this second sign-in returns.
        val graph = signIn(business)
        Robolectric.buildActivity(Activity::class.java).setup()
        // The target is picked from the stored list by id; single fails the test if that id is
        // missing or listed twice.
        val target = (graph.accountRepositoryProvider.get().getPlaces() as Resource.Success).data.single { it.id == personal }
        val switchAccount = SwitchAccountUseCaseImpl(graph.tokenStoreProvider.get(),
            graph.currentAccountRepositoryProvider.get(), graph.refreshLoginProvider.get(), graph.clearUserCache)

        // FetchResult.Empty is the success outcome here. The lines below confirm that the profile,
        // the stored id token and the account list all reflect the switch.
        assertEquals(FetchResult.Empty, awaitCall { switchAccount.switchAccount(target) })
        assertEquals(personal, (graph.currentAccountRepositoryProvider.get().getProfile() as Resource.Success).data.id)
        // Decoding the stored id token shows the session itself changed account, not only the
        // cached profile.
        assertEquals(personal, parseAccount((graph.tokenStoreProvider.get().getTokens() as Resource.Success).data.idToken)?.id)
        assertEquals(setOf(personal, business), accountIds())
    }

    @Test
    fun switchingToAnAccountWhoseSessionEndedAsksForASignIn() {
        signIn(personal)
        val graph = signIn(business)
        Robolectric.buildActivity(Activity::class.java).setup()
        // Refresh tokens are revoked before the switch. The expected outcome is Found, and the
        // current profile stays on business, the account signed in last.
        server.accounts.revokeRefreshTokens()
        val target = (graph.accountRepositoryProvider.get().getPlaces() as Resource.Success).data.single { it.id == personal }
        val switchAccount = SwitchAccountUseCaseImpl(graph.tokenStoreProvider.get(),
            graph.currentAccountRepositoryProvider.get(), graph.refreshLoginProvider.get(), graph.clearUserCache)

        assertEquals(FetchResult.Found, awaitCall { switchAccount.switchAccount(target) })
        assertEquals(business, (graph.currentAccountRepositoryProvider.get().getProfile() as Resource.Success).data.id)
    }

    @Test
    fun addingABusinessAccountKeepsThePersonalOne() {
        val graph = signIn(personal)
        // Browser.install comes before the login flow starts, because Browser.signIn below answers
        // the browser intent that the login started from the menu activity.
        Browser.install()
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        val login = IntentHelper().provideLoginUseCase(graph.serviceSource, graph.clearUserCache, graph.addTokensUseCaseProvider.get())

        // login and handleRedirect are run on Dispatchers.Main inside awaitCall.
        awaitCall { withContext(Dispatchers.Main) { login.login(AccountKind.BUSINESS) } }
        val (_, redirect) = Browser.signIn(menu, shadowOf(menu).nextStartedActivityForResult.intent, business)
        // A successful redirect ends in AuthState.LoginRedirect. The new business account becomes
        // current, and the personal one stays stored.
        assertTrue(awaitCall { withContext(Dispatchers.Main) { login.handleRedirect(redirect) } } is AuthState.LoginRedirect)
        assertEquals(business, (graph.currentAccountRepositoryProvider.get().getProfile() as Resource.Success).data.id)
        assertEquals(setOf(personal, business), accountIds())
    }

    @Test
    fun logoutClearsTheStoredDataAndReturnsToLogin() {
        signIn(personal)
        val graph = signIn(business)

        // Logout returns Result.Idle. It leaves no stored tokens, makes getTokens an error, and
        // starts LoginActivity with no navigation params extra.
        assertEquals(Result.Idle, awaitCall { graph.logoutUseCaseProvider.get().logout() })
        assertEquals(emptyList<Any>(), (graph.tokenStoreProvider.get().getAllTokens() as Resource.Success).data)
        assertTrue(graph.tokenStoreProvider.get().getTokens() is Resource.Error)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertNull(next.extras?.get("EXTRA_NAVIGATION_PARAMS"))
    }

    private fun accountIds() = (appGraph().accountRepositoryProvider.get().getPlaces() as Resource.Success).data.map { it.id }.toSet()
}
