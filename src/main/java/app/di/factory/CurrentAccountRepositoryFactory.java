/*
 * Builds a CurrentAccountRepositoryImpl from a Logger, the app PreferencesStore and a TokenStore,
 * and exposes it as a ProfileSource. get() resolves the three providers and forwards them with the
 * module to provideCurrentAccountRepository. That method throws a NullPointerException on the
 * first null argument and otherwise returns a new instance. Only the app preferences are taken
 * here, while the account repository also takes user preferences.
 */
package app.di.factory;

import app.account.auth.CurrentAccountRepositoryImpl;
import app.account.auth.TokenStore;
import app.data.source.ProfileSource;
import app.domain.preferences.PreferencesStore;
import app.logging.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentAccountRepositoryFactory implements Factory<ProfileSource> {
  public final IntentHelper module;

  /**
   * Passed through to the repository; this factory never logs anything itself.
   */
  public final Provider<Logger> logger;

  public final Provider<PreferencesStore> appPreferences;

  public final Provider<TokenStore> tokenDataSource;

  public CurrentAccountRepositoryFactory(IntentHelper module, Provider<Logger> logger,
      Provider<PreferencesStore> appPreferences, Provider<TokenStore> tokenDataSource) {
    this.module = module;
    this.logger = logger;
    this.appPreferences = appPreferences;
    this.tokenDataSource = tokenDataSource;
  }

  @Override
  public ProfileSource get() {
    return provideCurrentAccountRepository(module, logger.get(), appPreferences.get(), tokenDataSource.get());
  }

  public static ProfileSource provideCurrentAccountRepository(IntentHelper instance, Logger logger,
      PreferencesStore appPreferences, TokenStore tokenDataSource) {
    // The module is checked first, so when both the module and the logger are null, the error
    // reports the module.
    if (instance == null) {
      throw null;
    }
    if (logger == null) {
      Intrinsics.checkNotNullParameter(logger, "logger");
      throw null;
    }
    if (appPreferences == null) {
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      throw null;
    }
    if (tokenDataSource == null) {
      Intrinsics.checkNotNullParameter(tokenDataSource, "tokenDataSource");
      throw null;
    }
    CurrentAccountRepositoryImpl currentAccountRepository = new CurrentAccountRepositoryImpl(logger, appPreferences, tokenDataSource);
    // Always passes, because the value comes straight from new.
    Preconditions.checkNotNull(currentAccountRepository, "Cannot return null from a non-@Nullable @Provides method");
    return currentAccountRepository;
  }
}
