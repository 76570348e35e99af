package app.di.factory

import app.domain.model.DomainNavigationParams
import app.login.coordinator.SupportNavigator

/**
 * Wraps goToLogin as a function value so callers need not depend on SupportNavigator.
 */
class NavigateToLoginReference(private val supportNavigator: SupportNavigator) : (DomainNavigationParams) -> Unit {
    override fun invoke(params: DomainNavigationParams) {
        supportNavigator.goToLogin(params)
    }
}
