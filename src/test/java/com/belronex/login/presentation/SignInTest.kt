/*
 * Signs users in on LoginActivity through AppAuth, with a stubbed browser standing in for the
 * provider's sign-in page. Each test taps a login button, or follows a business-login link through
 * LauncherActivity. It takes the authorization Intent the screen started and passes it to
 * Browser.signIn with an account id. Then it checks what the app stored through the Dagger
 * component's token and account repositories. The refused case checks that an error dialog shows,
 * that the login screen stays open and that no tokens are stored.
 */
package com.belronex.login.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Button
import app.component.DaggerAppComponent
import app.domain.account.AccountType
import app.domain.account.parseAccount
import app.domain.result.Resource
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.browser.Browser
import stubs.server.StandIn
import testutil.awaitValue
import testutil.shown
import testutil.shownDialogTexts

/** Sign-in on the login screen and by a business-login link, through AppAuth and the stand-in provider. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val server = StandIn.start()

    @Before
    fun setUp() {
        // Sends Robolectric's log output to stdout, so the AppAuth flow's log is visible when a
        // test fails.
        ShadowLog.stream = System.out
        // Installed before any activity is built, so the authorization Intent has a browser to go
        // to.
        Browser.install()
    }

    @Test
    fun personalLoginStoresTheTokensAndRoutesOn() {
        val person = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.window.decorView.touchables.filterIsInstance<Button>().first { it.text == "Get started" }.performClick()
        // AppAuth starts the browser for a result; that Intent holds the authorization request.
        val started = awaitValue { shadowOf(login).nextStartedActivityForResult }
        // Answers the request as the provider would for this account id and returns the result to
        // the login screen.
        Browser.signIn(login, started.intent, person)

        // The login screen finishing marks a successful sign-in.
        awaitValue { login.isFinishing.takeIf { it } }
        // The cast fails the test with an exception if no tokens were stored.
        val tokens = (component(login).tokenStoreProvider.get().getTokens() as Resource.Success).data
        assertEquals(person, parseAccount(tokens.idToken)?.id)
        assertEquals(AccountType.PERSONAL, parseAccount(tokens.idToken)?.type)
        // After sign-in the app registers this device with the server under the user's id.
        awaitValue { server.accounts.devices[person] }
    }

    @Test
    fun aSignInThatTheProviderRefusesShowsAnErrorAndStaysOnLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.window.decorView.touchables.filterIsInstance<Button>().first { it.text == "Get started" }.performClick()
        val started = awaitValue { shadowOf(login).nextStartedActivityForResult }
        // "nobody" is not a user created on the server, so the provider refuses the sign-in.
        Browser.signIn(login, started.intent, "nobody")

        awaitValue { shownDialogTexts().takeIf { "Something went wrong" in it } }
        assertEquals(false, login.isFinishing)
        // The progress that the sign-in showed is taken down with the error, so Get started can be tapped again.
        awaitValue { login.shown<Button>().firstOrNull { it.text == "Get started" && it.isEnabled } }
        // With the sign-in refused, the token store holds no tokens and returns an Error.
        assertTrue(component(login).tokenStoreProvider.get().getTokens() is Resource.Error)
    }

    @Test
    fun businessLoginAsksForBusinessSignInAndStoresABusinessAccount() {
        // The extra claims give the account an account number and name, which the app reads as a
        // legacy business account.
        val person = server.accounts.createUser("Bea", "Banks", "bea@example.com", extraClaims = mapOf("acc_number" to "A-100", "acc_name" to "Banks Ltd"))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.window.decorView.touchables.filterIsInstance<Button>().first { it.text == "Business account" }.performClick()
        val started = awaitValue { shadowOf(login).nextStartedActivityForResult }
        // The first value Browser.signIn returns is the sign-in page URI the app requested.
        val (page) = Browser.signIn(login, started.intent, person)

        // The business button adds these acr values and the audience to the request.
        assertEquals("urn:example:otp:email urn:example:ic2:account:password", page.getQueryParameter("acr_values"))
        assertEquals("https://api.service.example/", page.getQueryParameter("audience"))
        awaitValue { login.isFinishing.takeIf { it } }
        val account = (component(login).currentAccountRepositoryProvider.get().getProfile() as Resource.Success).data
        assertEquals(listOf(person, AccountType.LEGACY_BUSINESS, "Banks Ltd"), listOf(account.id, account.type, account.name))
    }

    @Test
    fun businessLoginLinkSignsInWithTheLinksParameters() {
        val person = server.accounts.createUser("Cy", "Corp", "cy@example.com", extraClaims = mapOf("cname" to "Corp Inc"))
        // The link's acrValues and requestUrl must reach the provider as acr_values and
        // request_url.
        val link = Uri.parse("passenger://welcome/login/business?acrValues=urn:example:sso&requestUrl=https://corp.example/book")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // The launcher routes the link to the login screen; that Intent is built into the
        // LoginActivity below.
        val next = awaitValue { shadowOf(launcher.application).nextStartedActivity }
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // Opened from the link, the login screen starts the sign-in on its own with no button tap.
        val started = awaitValue { shadowOf(login).nextStartedActivityForResult }
        val (page) = Browser.signIn(login, started.intent, person)

        assertEquals(listOf("urn:example:sso", "https://corp.example/book"),
            listOf(page.getQueryParameter("acr_values"), page.getQueryParameter("request_url")))
        awaitValue { login.isFinishing.takeIf { it } }
        val tokens = (component(login).tokenStoreProvider.get().getTokens() as Resource.Success).data
        // The "cname" claim makes the account a business-solution account.
        assertEquals(AccountType.BUSINESS_SOLUTION, parseAccount(tokens.idToken)?.type)
    }

    /**
     * The cast gives access to the provider getters on the generated component.
     */
    private fun component(login: LoginActivity) =
        (login.application as PassengerAppApplication).appComponent as DaggerAppComponent
}
