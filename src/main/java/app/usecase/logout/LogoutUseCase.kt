package app.usecase.logout

import app.domain.model.ParcelableDomain
import app.domain.result.Result

interface LogoutUseCase {
    /**
     * Clears user state and reports the result of clearing places. The login screen then opens with
     * [selectedTab] as its params; a logout the user asks for passes none.
     */
    suspend fun logout(selectedTab: ParcelableDomain? = null): Result
}
