package com.belronex.passengerapp

import android.view.View
import android.widget.Button
import com.belronex.booking.presentation.BookingActivity
import com.belronex.login.presentation.LoginActivity
import com.belronex.passengerapp.presentation.launcher.LauncherActivity
import app.di.factory.AccountRepositoryFactory
import app.di.factory.AddTokensUseCaseFactory
import app.di.factory.CurrentAccountRepositoryFactory
import app.di.factory.IntentHelper
import app.di.factory.TokenDataSourceFactory
import app.domain.auth.DomainTokens
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import stubs.firebase.ShadowFirebaseInstanceId
import stubs.server.StandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testutil.awaitValue

@RunWith(RobolectricTestRunner::class)
class LauncherRoutingTest {

    init {
        ShadowLog.stream = System.out
        // The app's hosts point at the stand-in server before the app starts sending to them.
        StandIn.start()
    }

    @Test
    fun coldStartWithoutAccountShowsLogin() {
        // The launcher only starts the next activity; the test builds that activity itself from
        // the captured Intent.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = awaitValue { shadowOf(launcher.application).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // Runs the queued main-looper work so the login buttons reach their final visibility
        // before they are read.
        ShadowLooper.idleMainLooper()
        val root = login.findViewById<View>(android.R.id.content)
        // Only shown buttons count, in view order, so the two login choices must be visible and in
        // this order.
        val buttons = root.touchables.filterIsInstance<Button>().filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("Get started", "Business account"), buttons)
    }

    @Test
    fun coldStartWithSignedInUserOpensBookingAndRegistersThisDevice() {
        // The test needs the server handle to create a user and read device registrations.
        val server = StandIn.start()
        val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com", "+441234567890")
        val tokens = server.accounts.issueTokens(user)
        val component = (RuntimeEnvironment.getApplication() as PassengerAppApplication).appComponent
        val helper = IntentHelper()
        // The token store uses the app component's preferences stores, so what is written here is
        // what the launcher reads.
        val tokenStore = TokenDataSourceFactory.provideTokenDataSource(helper, component.preferencesStore, component.userPreferencesRepository)
        // Saving the issued tokens as an account is what makes the cold start count as signed in.
        AddTokensUseCaseFactory.provideAddTokensUseCase(
            helper, tokenStore,
            AccountRepositoryFactory.provideAccountRepository(helper, component.preferencesStore, component.userPreferencesRepository, tokenStore),
            CurrentAccountRepositoryFactory.provideCurrentAccountRepository(helper, component.logger, component.preferencesStore, tokenStore)
        ).addAccountFromTokens(DomainTokens(tokens.accessToken, tokens.refreshToken, tokens.idToken))

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = awaitValue { shadowOf(launcher.application).nextStartedActivity }
        assertEquals(BookingActivity::class.java.name, next.component?.className)
        // Waits for the first token registered for the user's devices.
        val registered = awaitValue { server.accounts.devices[user]?.values?.firstOrNull() }
        // The registered device token is the one the Firebase instance-id shadow reports.
        assertEquals(ShadowFirebaseInstanceId.token(), registered)
    }
}
