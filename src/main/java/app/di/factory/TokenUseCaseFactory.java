/*
 * Wraps a TokenStore in an AccessTokenProviderImpl and returns it as an AccessTokenProvider.
 * Unlike the other factories here, the null checks and construction are inlined in get(), with no
 * static provide method, so callers must go through an instance.
 */
package app.di.factory;

import app.account.auth.TokenStore;
import app.usecase.token.AccessTokenProviderImpl;
import app.usecase.token.AccessTokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TokenUseCaseFactory implements Factory<AccessTokenProvider> {
  public final IntentHelper module;

  public final Provider<TokenStore> tokenDataSource;

  public TokenUseCaseFactory(IntentHelper module, Provider<TokenStore> tokenDataSource) {
    this.module = module;
    this.tokenDataSource = tokenDataSource;
  }

  @Override
  public AccessTokenProvider get() {
    IntentHelper instance = module;
    // The provider is called before the module null check, so a failing provider throws first.
    TokenStore tokenStore = tokenDataSource.get();
    if (instance == null) {
      throw null;
    }
    if (tokenStore == null) {
      Intrinsics.checkNotNullParameter(tokenStore, "tokenDataSource");
      throw null;
    }
    AccessTokenProviderImpl accessTokenProvider = new AccessTokenProviderImpl(tokenStore);
    // Always passes, since the instance was just created with new.
    Preconditions.checkNotNull(accessTokenProvider, "Cannot return null from a non-@Nullable @Provides method");
    return accessTokenProvider;
  }
}
