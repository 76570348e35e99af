/*
 * Two outcomes of authentication: signed in or not signed in.
 */
package auth.model

sealed class AuthOutcome {
    object AuthStateUnauthenticated : AuthOutcome()
    object AuthStateAuthenticated : AuthOutcome()
}
