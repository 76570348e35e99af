/*
 * Assembles an OkHttp Interceptor, concretely an AuthInterceptor, from five collaborators read
 * from their providers: an access-token provider, a TokenRefreshFactory, a RefreshLogin, the
 * logout use case and a logger. It also passes the static AuthInterceptorFunction.INSTANCE. get()
 * pulls all five values before validating any of them. It then checks the module and each value in
 * constructor order, so the first null in that order decides which parameter name the
 * NullPointerException reports.
 */
package app.di.lifecycle;

import c.a.c.auth.AuthInterceptor;
import app.domain.tokens.TokenRefreshFactory;
import app.usecase.logout.LogoutUseCase;
import c.a.c.s.d.refresh.RefreshLogin;
import app.usecase.token.AccessTokenProvider;
import app.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

public final class AuthUseCasesFactory implements Factory<Interceptor> {
    public final LifecycleHolder module;
    public final Provider<AccessTokenProvider> getAccessTokenUseCaseProvider;
    /**
     * Holds the TokenRefreshFactory source, whose value goes in as the interceptor's second
     * constructor argument.
     */
    public final Provider<TokenRefreshFactory> isLoggedInUseCaseProvider;
    public final Provider<RefreshLogin> refreshUseCaseProvider;
    public final Provider<LogoutUseCase> logoutUseCaseProvider;
    public final Provider<Logger> loggerProvider;

    public AuthUseCasesFactory(LifecycleHolder module, Provider<AccessTokenProvider> getAccessTokenUseCaseProvider, Provider<TokenRefreshFactory> isLoggedInUseCaseProvider, Provider<RefreshLogin> refreshUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
        this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
        this.refreshUseCaseProvider = refreshUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Interceptor get() {

        LifecycleHolder lifecycle = module;
        // Every provider is invoked even if an earlier value is null, because the checks only
        // start after all five reads.
        AccessTokenProvider getAccessTokenUseCase = getAccessTokenUseCaseProvider.get();
        TokenRefreshFactory isLoggedInUseCase = isLoggedInUseCaseProvider.get();
        RefreshLogin refreshUseCase = refreshUseCaseProvider.get();
        LogoutUseCase logoutUseCase = logoutUseCaseProvider.get();
        Logger logger = loggerProvider.get();
        lifecycle.getClass();
        if (getAccessTokenUseCase == null) {
            Intrinsics.checkNotNullParameter(getAccessTokenUseCase, "getAccessTokenUseCase");
            throw null;
        }
        if (isLoggedInUseCase == null) {
            Intrinsics.checkNotNullParameter(isLoggedInUseCase, "isLoggedInUseCase");
            throw null;
        }
        // For example, if both refreshUseCase and logger are null, the message names
        // refreshUseCase, because it is checked third and logger fifth.
        if (refreshUseCase == null) {
            Intrinsics.checkNotNullParameter(refreshUseCase, "refreshUseCase");
            throw null;
        }
        if (logoutUseCase == null) {
            Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
            throw null;
        }
        if (logger == null) {
            Intrinsics.checkNotNullParameter(logger, "logger");
            throw null;
        }
        // Argument order must follow AuthInterceptor's constructor. Every interceptor built here
        // receives the same static AuthInterceptorFunction.INSTANCE.
        AuthInterceptor authInterceptor = new AuthInterceptor(getAccessTokenUseCase, isLoggedInUseCase, refreshUseCase, logoutUseCase, logger, AuthInterceptorFunction.INSTANCE);
        Preconditions.checkNotNull(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return authInterceptor;
    }
}
