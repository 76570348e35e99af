/*
 * Declares a suspending check of whether a session is signed in.
 */
package app.domain.session2

interface SessionChecker {

    suspend fun isSignedIn(): Boolean
}
