/*
 * Switches accounts by reading the account's stored tokens, refreshing the login with its refresh
 * token and, when that succeeds, clearing the user cache before saving the account through the
 * profile source. If the tokens are missing or the token store fails, the result is
 * FetchResult.Error. The cache is cleared before the save, so the saved account is not removed by
 * the clearing.
 */
package c.a.c.s.d.switchaccount

import app.domain.result.Resource
import app.domain.result.Result
import app.account.auth.TokenStore
import app.domain.account.DomainAccount
import app.data.source.ProfileSource
import app.fetch.result.FetchResult
import app.usecase.clearusercache.ClearUserCache
import c.a.c.s.d.refresh.RefreshLogin
import app.error.AppError

internal class SwitchAccountUseCaseImpl(
    private val tokenStore: TokenStore,
    private val sessionNavigator: ProfileSource,
    private val refreshTokenRepository: RefreshLogin,
    private val sessionValidator: ClearUserCache,
) : SwitchAccountUseCase {

    /**
     * A token-store error or a null refresh token skips the refresh and reaches the elvis error.
     */
    override suspend fun switchAccount(account: DomainAccount) = when (val result = tokenStore.getTokens(account.id)) {
        is Resource.Success -> result.data.refreshToken
        is Resource.Error -> null
    }?.let {
        // Refresh the login with the account's refresh token.
        when (refreshTokenRepository.refreshToken(it)) {
            is Result.Idle -> {
                // First clear the user cache.
                sessionValidator.clear()

                // Then save the account.
                sessionNavigator.saveProfile(account)

                // Empty is returned only after Result.Idle from the refresh.
                FetchResult.Empty
            }
            else -> {
                // Any other refresh result returns Found without clearing the cache or saving the
                // account.
                FetchResult.Found
            }
        }
    } ?: FetchResult.Error(error = AppError(message = "Unable to verify session to switch to."))
}
