/*
 * Builds a RefreshLoginImpl from a ServiceSource, a TokenStore and an AccountTokensAdder, and
 * returns it as a RefreshLogin. get() fetches each provider on every call and delegates to
 * provideLoginUseCase, which rejects null arguments in order before constructing. If the adder
 * comes from AddTokensUseCaseFactory, it holds a TokenStore of its own in addition to the one
 * passed here directly.
 */
package app.di.factory;

import app.account.auth.TokenStore;
import app.account.tokens.AccountTokensAdder;
import app.data.source.ServiceSource;
import c.a.c.s.d.refresh.RefreshLogin;
import c.a.c.s.d.refresh.RefreshLoginImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCaseFactory implements Factory<RefreshLogin> {
  public final IntentHelper module;

  public final Provider<ServiceSource> authRepository;

  public final Provider<TokenStore> tokenDataSource;

  public final Provider<AccountTokensAdder> addTokensUseCase;

  public LoginUseCaseFactory(IntentHelper module, Provider<ServiceSource> authRepository,
      Provider<TokenStore> tokenDataSource, Provider<AccountTokensAdder> addTokensUseCase) {
    this.module = module;
    this.authRepository = authRepository;
    this.tokenDataSource = tokenDataSource;
    this.addTokensUseCase = addTokensUseCase;
  }

  @Override
  public RefreshLogin get() {
    // Each call builds a new RefreshLoginImpl; whether the dependencies are shared depends on what
    // the providers return.
    return provideLoginUseCase(module, authRepository.get(), tokenDataSource.get(), addTokensUseCase.get());
  }

  public static RefreshLogin provideLoginUseCase(IntentHelper instance,
      ServiceSource authRepository, TokenStore tokenDataSource,
      AccountTokensAdder addTokensUseCase) {
    if (instance == null) {
      throw null;
    }
    if (authRepository == null) {
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      throw null;
    }
    if (tokenDataSource == null) {
      Intrinsics.checkNotNullParameter(tokenDataSource, "tokenDataSource");
      throw null;
    }
    if (addTokensUseCase == null) {
      Intrinsics.checkNotNullParameter(addTokensUseCase, "addTokensUseCase");
      throw null;
    }
    // Constructor order is service source, token store, then tokens adder.
    RefreshLoginImpl refreshLogin = new RefreshLoginImpl(authRepository, tokenDataSource, addTokensUseCase);
    Preconditions.checkNotNull(refreshLogin, "Cannot return null from a non-@Nullable @Provides method");
    return refreshLogin;
  }
}
