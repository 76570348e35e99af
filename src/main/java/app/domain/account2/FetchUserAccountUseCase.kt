/*
 * Declares a suspending fetch of a DomainUserAccount, optionally forcing a refresh.
 */
package app.domain.account2

import app.domain.account.DomainUserAccount
import app.domain.result.Resource

interface FetchUserAccountUseCase {
    suspend fun fetchAccount(
        forceRefresh: Boolean = false
    ): Resource<DomainUserAccount>
}
