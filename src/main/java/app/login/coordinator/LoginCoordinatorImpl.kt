/*
 * Ignores any event passed to handleEvent and, when login completes, runs the supplied suspend
 * block with a null event.
 */
package app.login.coordinator

import app.domain.model.ParcelableDomain

class LoginCoordinatorImpl(
    private val coroutineBlock: suspend (event: ParcelableDomain?) -> Unit
) : LoginCoordinator {
    override suspend fun handleEvent(event: ParcelableDomain) {}
    override suspend fun onLoginComplete() {
        coroutineBlock(null)
    }
}
