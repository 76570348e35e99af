/*
 * Builds an AccountRepository from two PreferencesStore values and a TokenStore and hands it out
 * as a PlacesSource. get() pulls one value from each provider and passes them, with the module, to
 * the static provideAccountRepository. That method rejects any null argument before constructing,
 * and it can also be called directly with ready objects.
 */
package app.di.factory;

import app.account.auth.AccountRepository;
import app.account.auth.TokenStore;
import app.data.source.PlacesSource;
import app.domain.preferences.PreferencesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRepositoryFactory implements Factory<PlacesSource> {
  /**
   * Only null-checked by the provider method; none of its members are called here.
   */
  public final IntentHelper module;

  public final Provider<PreferencesStore> appPreferences;

  public final Provider<PreferencesStore> userPreferences;

  public final Provider<TokenStore> tokenDataSource;

  public AccountRepositoryFactory(IntentHelper module, Provider<PreferencesStore> appPreferences,
      Provider<PreferencesStore> userPreferences, Provider<TokenStore> tokenDataSource) {
    this.module = module;
    this.appPreferences = appPreferences;
    this.userPreferences = userPreferences;
    this.tokenDataSource = tokenDataSource;
  }

  @Override
  public PlacesSource get() {
    // appPreferences and userPreferences share a type, so swapping them would still compile; their
    // order here must match the repository constructor's order.
    return provideAccountRepository(module, appPreferences.get(), userPreferences.get(), tokenDataSource.get());
  }

  public static PlacesSource provideAccountRepository(IntentHelper instance, PreferencesStore appPreferences, PreferencesStore userPreferences, TokenStore tokenDataSource) {
    // A null module makes Java's throw null raise a NullPointerException.
    if (instance == null) {
      throw null;
    }
    if (appPreferences == null) {
      // checkNotNullParameter throws a NullPointerException naming the parameter, so the caller
      // learns which dependency was missing.
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      throw null;
    }
    if (userPreferences == null) {
      Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
      throw null;
    }
    if (tokenDataSource == null) {
      Intrinsics.checkNotNullParameter(tokenDataSource, "tokenDataSource");
      throw null;
    }
    AccountRepository accountRepository = new AccountRepository(appPreferences, userPreferences, tokenDataSource);
    // A new expression never yields null, so this check always passes.
    Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable @Provides method");
    return accountRepository;
  }
}
