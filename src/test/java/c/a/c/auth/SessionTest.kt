/*
 * Signs a user in against the StandIn server, expires the user's tokens there and checks what the
 * app does next. The first test counts POST oauth2/token requests before and after launching
 * LauncherActivity to show exactly one refresh, then checks that the stored access token changed.
 * The second test also revokes refresh tokens so that the refresh fails. It then follows the
 * session from a failed profile call to the tokens being cleared and LoginActivity showing Session
 * expired.
 */
package c.a.c.auth

import android.app.Activity
import app.domain.result.Resource
import com.belronex.login.presentation.LoginActivity
import com.belronex.passengerapp.presentation.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIn
import testutil.awaitCall
import testutil.awaitValue
import testutil.shownDialogTexts
import testutil.signIn

/** Keeping the session: the bearer token on API calls, one refresh on a 401, logout when that fails. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    private val server = StandIn.start()

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallRetried() {
        val person = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        val tokenStore = signIn(person).tokenStoreProvider.get()
        val expired = (tokenStore.getTokens() as Resource.Success).data.accessToken
        server.accounts.expireAccessTokens()
        // Counted beforehand, since signing in may already have posted to the same endpoint.
        val refreshes = server.requests.count { it == "POST oauth2/token" }

        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // Waits until the server holds a device entry for the person, which the launcher's calls
        // produce.
        awaitValue { server.accounts.devices[person] }
        assertEquals(1, server.requests.count { it == "POST oauth2/token" } - refreshes)
        assertNotEquals(expired, (tokenStore.getTokens() as Resource.Success).data.accessToken)
    }

    @Test
    fun aFailedRefreshLogsOutAndShowsTheSessionExpiredDialog() {
        val person = server.accounts.createUser("Bo", "Brown", "bo@example.com")
        val graph = signIn(person)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        server.accounts.expireAccessTokens()
        // With refresh tokens revoked as well, the refresh after the 401 fails, and that failure
        // leads to the logout checked below.
        server.accounts.revokeRefreshTokens()

        assertTrue(awaitCall { graph.userRepository.getUserProfile(true) } is Resource.Error)
        assertTrue(graph.tokenStoreProvider.get().getTokens() is Resource.Error)
        val next = shadowOf(screen.application).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // Built from the started intent, so the login screen receives what the logout put in it
        // and can show its dialog.
        Robolectric.buildActivity(LoginActivity::class.java, next).setup()
        awaitValue { shownDialogTexts().takeIf { "Session expired" in it } }
    }
}
