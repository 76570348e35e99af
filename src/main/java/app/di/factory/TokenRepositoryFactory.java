/*
 * Wraps a TokenStore in a TokenRefreshFactoryImpl and exposes it as a TokenRefreshFactory. get()
 * resolves the single provider and calls provideTokenRepository, which rejects a null module or
 * store and otherwise returns a new instance. The static method lets a caller build one from an
 * existing TokenStore without a Provider.
 */
package app.di.factory;

import app.account.auth.TokenStore;
import app.domain.tokens.TokenRefreshFactory;
import app.domain.tokens.TokenRefreshFactoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRepositoryFactory implements Factory<TokenRefreshFactory> {
  public final IntentHelper module;

  public final Provider<TokenStore> tokenDataSource;

  public TokenRepositoryFactory(IntentHelper module, Provider<TokenStore> tokenDataSource) {
    this.module = module;
    this.tokenDataSource = tokenDataSource;
  }

  @Override
  public TokenRefreshFactory get() {
    return provideTokenRepository(module, tokenDataSource.get());
  }

  public static TokenRefreshFactory provideTokenRepository(IntentHelper instance,
      TokenStore tokenDataSource) {
    if (instance == null) {
      throw null;
    }
    // Reached only after the module check, so a null module is reported ahead of a null store.
    if (tokenDataSource == null) {
      Intrinsics.checkNotNullParameter(tokenDataSource, "tokenDataSource");
      throw null;
    }
    TokenRefreshFactoryImpl tokenRefreshFactory = new TokenRefreshFactoryImpl(tokenDataSource);
    Preconditions.checkNotNull(tokenRefreshFactory, "Cannot return null from a non-@Nullable @Provides method");
    return tokenRefreshFactory;
  }
}
