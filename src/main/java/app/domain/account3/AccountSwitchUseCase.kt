/*
 * Contract for choosing another account to switch the session to.
 */
package app.domain.account3

import app.domain.account.DomainAccount
import app.domain.result.Resource

interface AccountSwitchUseCase {
    suspend fun switchAccount(): Resource<DomainAccount>
}
