package testutil

import app.component.DaggerAppComponent
import app.domain.auth.DomainTokens
import com.belronex.passengerapp.PassengerAppApplication
import org.robolectric.RuntimeEnvironment
import stubs.server.StandIn

/** The app's own graph, as PassengerAppApplication builds it. */
fun appGraph() = (RuntimeEnvironment.getApplication() as PassengerAppApplication).appComponent as DaggerAppComponent

/**
 * Signs [person] in as the app does once the provider's tokens arrive (its AccountTokensAdder), with fresh tokens
 * from the stand-in server; returns the app's graph.
 */
fun signIn(person: String): DaggerAppComponent = appGraph().apply {
    // Each call issues fresh tokens for the person.
    val tokens = StandIn.server.accounts.issueTokens(person)
    // The tokens go through the app's own use case, so the account is stored as a real sign-in
    // stores it.
    addTokensUseCaseProvider.get().addAccountFromTokens(DomainTokens(tokens.accessToken, tokens.refreshToken, tokens.idToken))
}
