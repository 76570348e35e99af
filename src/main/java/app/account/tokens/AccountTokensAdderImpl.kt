/*
 * Turns domain tokens into a stored account. The id token is parsed into an account, and saved
 * places whose type clashes with it are deleted. The account is then saved as a profile. Only when
 * that save reports Idle are the three tokens stored through the token store, whose Result is
 * returned. Failures are returned as Result.Error values, not thrown.
 */
package app.account.tokens

import app.account.auth.TokenStore
import app.data.source.PlacesSource
import app.data.source.ProfileSource
import app.domain.account.AccountType
import app.domain.auth.DomainTokens
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import com.belronex.core.data.model.auth.Tokens
import app.domain.account.parseAccount

class AccountTokensAdderImpl(
    private val accountRepository: TokenStore,
    private val accountCache: PlacesSource,
    private val accountSaver: ProfileSource
) : AccountTokensAdder {

    override fun addAccountFromTokens(tokens: DomainTokens): Result {
        // A null parse skips the whole block and reaches the parse-failure error at the end, so
        // nothing is deleted or saved.
        parseAccount(tokens.idToken)?.also { account ->
            val accountType = account.type
            val accountsResult = accountCache.getPlaces()
            // When the places lookup is not a Success, no entries are deleted and the profile save
            // still goes ahead.
            if (accountsResult is Resource.Success) {
                accountsResult.data.forEach { savedAccount ->
                    val savedAccountType = savedAccount.type
                    // Business account kinds replace each other; any other kind only replaces its own kind
                    val deleteSavedAccount = when (accountType) {
                        AccountType.LEGACY_BUSINESS,
                        AccountType.BUSINESS_SOLUTION -> {
                            savedAccountType == AccountType.LEGACY_BUSINESS
                                    || savedAccountType == AccountType.BUSINESS_SOLUTION
                        }
                        else -> accountType == savedAccountType
                    }
                    if (deleteSavedAccount) {
                        val accountId = savedAccount.id
                        accountCache.deletePlace(accountId)
                    }
                }
            }
            // The deletions above have already run at this point, so a failed profile save leaves
            // those entries removed.
            when (accountSaver.saveProfile(account)) {
                is Result.Idle -> {
                    val authTokens = Tokens(
                        accessToken = tokens.accessToken,
                        refreshToken = tokens.refreshToken,
                        idToken = tokens.idToken
                    )
                    // The token store's Result is passed back unchanged, so a failure there
                    // becomes this method's failure.
                    return accountRepository.saveTokens(authTokens)
                }
                is Result.Error -> return Result.Error(AppError(message = "Failed to add tokens"))
            }
        }
        return Result.Error(AppError(message = "Failed to parse account from tokens"))
    }
}
