/*
 * Declares one synchronous call that yields navigation parameters as a Resource of
 * ParcelableDomain.
 */
package app.domain.navigation

import app.domain.model.ParcelableDomain
import app.domain.result.Resource

interface NavigationSource {
    fun getNavigationParams(): Resource<ParcelableDomain>
}
