/*
 * Builds a TokenStoreImpl from two PreferencesStore values and returns it as a TokenStore, the
 * type that most other factories in this package consume. get() reads both providers and delegates
 * to provideTokenDataSource, which null-checks the module and each store before constructing a new
 * instance. Each get() call makes a fresh store, so sharing one store across consumers depends on
 * how this factory is wired, not on this code.
 */
package app.di.factory;

import app.account.auth.TokenStore;
import app.account.auth.TokenStoreImpl;
import app.domain.preferences.PreferencesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TokenDataSourceFactory implements Factory<TokenStore> {
  public final IntentHelper module;

  public final Provider<PreferencesStore> appPreferences;

  public final Provider<PreferencesStore> userPreferences;

  public TokenDataSourceFactory(IntentHelper module, Provider<PreferencesStore> appPreferences,
      Provider<PreferencesStore> userPreferences) {
    this.module = module;
    this.appPreferences = appPreferences;
    this.userPreferences = userPreferences;
  }

  @Override
  public TokenStore get() {
    // Both stores have the same type; app preferences must come first to match the constructor,
    // and a swap would still compile.
    return provideTokenDataSource(module, appPreferences.get(), userPreferences.get());
  }

  public static TokenStore provideTokenDataSource(IntentHelper instance,
      PreferencesStore appPreferences, PreferencesStore userPreferences) {
    if (instance == null) {
      throw null;
    }
    if (appPreferences == null) {
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      throw null;
    }
    if (userPreferences == null) {
      Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
      throw null;
    }
    TokenStoreImpl tokenStore = new TokenStoreImpl(appPreferences, userPreferences);
    Preconditions.checkNotNull(tokenStore, "Cannot return null from a non-@Nullable @Provides method");
    return tokenStore;
  }
}
