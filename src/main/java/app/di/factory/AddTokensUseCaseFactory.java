/*
 * Builds an AccountTokensAdderImpl from a TokenStore, a PlacesSource and a ProfileSource and
 * returns it as an AccountTokensAdder. These are the same types produced by the token, account and
 * current-account factories in this package. get() resolves each provider once per call and
 * delegates to the static provideAddTokensUseCase. That method checks every argument for null in
 * parameter order and constructs a fresh instance, so repeated get() calls yield separate adders.
 */
package app.di.factory;

import app.account.tokens.AccountTokensAdder;
import app.account.tokens.AccountTokensAdderImpl;
import app.account.auth.TokenStore;
import app.data.source.PlacesSource;
import app.data.source.ProfileSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AddTokensUseCaseFactory implements Factory<AccountTokensAdder> {
  public final IntentHelper module;

  public final Provider<TokenStore> tokenDataSource;

  public final Provider<PlacesSource> accountRepository;

  public final Provider<ProfileSource> currentAccountRepository;

  public AddTokensUseCaseFactory(IntentHelper module, Provider<TokenStore> tokenDataSource,
      Provider<PlacesSource> accountRepository,
      Provider<ProfileSource> currentAccountRepository) {
    this.module = module;
    this.tokenDataSource = tokenDataSource;
    this.accountRepository = accountRepository;
    this.currentAccountRepository = currentAccountRepository;
  }

  @Override
  public AccountTokensAdder get() {
    // Providers are resolved left to right before any null check runs, so a provider that throws
    // does so before the module is checked.
    return provideAddTokensUseCase(module, tokenDataSource.get(), accountRepository.get(), currentAccountRepository.get());
  }

  public static AccountTokensAdder provideAddTokensUseCase(IntentHelper instance,
      TokenStore tokenDataSource, PlacesSource accountRepository,
      ProfileSource currentAccountRepository) {
    if (instance == null) {
      throw null;
    }
    if (tokenDataSource == null) {
      Intrinsics.checkNotNullParameter(tokenDataSource, "tokenDataSource");
      throw null;
    }
    if (accountRepository == null) {
      Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
      throw null;
    }
    if (currentAccountRepository == null) {
      Intrinsics.checkNotNullParameter(currentAccountRepository, "currentAccountRepository");
      throw null;
    }
    // Argument order follows the constructor: token store, account repository, then current
    // account repository.
    AccountTokensAdderImpl tokensAdder = new AccountTokensAdderImpl(tokenDataSource, accountRepository, currentAccountRepository);
    Preconditions.checkNotNull(tokensAdder, "Cannot return null from a non-@Nullable @Provides method");
    return tokensAdder;
  }
}
