package app.di.factory

import app.domain.model.ParcelableDomain
import app.login.coordinator.SupportNavigator

/**
 * Wraps navigateWithParams as a function value so callers need not depend on SupportNavigator.
 */
class NavigateToLoginReference(private val supportNavigator: SupportNavigator) : (ParcelableDomain?) -> Unit {
    override fun invoke(params: ParcelableDomain?) {
        supportNavigator.navigateWithParams(params)
    }
}
