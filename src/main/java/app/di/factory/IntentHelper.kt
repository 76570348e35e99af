package app.di.factory

import app.account.tokens.AccountTokensAdder
import app.data.source.ServiceSource
import app.usecase.clearusercache.ClearUserCache
import app.usecase.login.LoginUseCase
import app.usecase.login.LoginUseCaseImpl

/**
 * The sign-in module: the account factories in this package take it, and it builds the login use case.
 */
class IntentHelper {
    fun provideLoginUseCase(
        authRepository: ServiceSource,
        clearUserCache: ClearUserCache,
        addTokensUseCase: AccountTokensAdder
    ): LoginUseCase = LoginUseCaseImpl(authRepository, clearUserCache, addTokensUseCase)
}
