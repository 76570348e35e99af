package c.a.c.s.d.switchaccount

import app.domain.account.DomainAccount
import app.fetch.result.FetchResult

/**
 * A use case for switching between user accounts.
 *
 * Uses the refresh token stored for the [DomainAccount] to refresh the login.
 */
interface SwitchAccountUseCase {

    /**
     * Returns Error when no refresh token can be read for the account.
     */
    suspend fun switchAccount(
        account: DomainAccount,
    ): FetchResult
}
