/*
 * Chooses an account to switch to by reading the current profile, then returning the first place
 * whose id differs from it. A failed profile read returns an error before any place lookup.
 */
package app.domain.account3

import app.data.source.PlacesSource
import app.data.source.ProfileSource
import app.domain.account.DomainAccount
import app.domain.result.Resource
import app.error.AppError

class AccountSwitchUseCaseImpl(
    private val accountRepository: PlacesSource,
    private val sessionRepository: ProfileSource
) : AccountSwitchUseCase {
    override suspend fun switchAccount(): Resource<DomainAccount> {
        // Get current account from session
        val currentAccount = when (val currentSessionAccount = sessionRepository.getProfile()) {
            is Resource.Success -> currentSessionAccount.data
            else -> null
        }
            ?: return Resource.Error(AppError("Unable to get current account"))

        // Get all accounts
        return when (val accounts = accountRepository.getPlaces()) {
            is Resource.Success -> {
                // Find first available account that's not the current one
                val newAccount = accounts.data.firstOrNull { it.id != (currentAccount).id }
                // Places with ids 1 and 2 and current id 1 give place 2; an empty list, or all ids
                // equal to the current one, give an error.
                if (newAccount != null) {
                    Resource.Success(newAccount)
                } else {
                    Resource.Error(AppError("No account available to switch to"))
                }
            }

            else -> Resource.Error(AppError("Unable to get accounts"))
        }
    }
}
