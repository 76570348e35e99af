package app.usecase.logout

import app.domain.model.ParcelableDomain
import app.domain.result.Result

interface LogoutUseCase {
    /**
     * Clears user state and reports the result of clearing places.
     */
    suspend fun logout(selectedTab: ParcelableDomain): Result
}
