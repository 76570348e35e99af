/*
 * Builds a LogoutUseCaseImpl from five dependencies and returns it as a LogoutUseCase: a
 * PlacesSource, a PaymentMethodSource, a ClearUserCache, an EmailOnboardingStore and a
 * SupportNavigator. get() resolves all five providers on each call and passes them with the module
 * to provideLogoutUseCase. That method checks the module and then each dependency for null in
 * parameter order, throwing a NullPointerException at the first missing one. The navigator is not
 * handed over directly; it is wrapped in a NavigateToLoginReference, and the use case receives
 * that wrapper instead.
 */
package app.di.factory;

import app.data.source.PlacesSource;
import app.domain.onboarding.EmailOnboardingStore;
import app.domain.paymentmethod.PaymentMethodSource;
import app.login.coordinator.SupportNavigator;
import app.usecase.clearusercache.ClearUserCache;
import app.usecase.logout.LogoutUseCase;
import app.usecase.logout.LogoutUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
  public final IntentHelper module;

  public final Provider<PlacesSource> accountRepository;

  /**
   * Holds a PaymentMethodSource, which goes into the second constructor slot.
   */
  public final Provider<PaymentMethodSource> notificationRepository;

  public final Provider<ClearUserCache> clearUserCacheUseCase;

  public final Provider<EmailOnboardingStore> onboardingEmailSeenUseCase;

  public final Provider<SupportNavigator> loginFlowNavigator;

  public LogoutUseCaseFactory(IntentHelper module, Provider<PlacesSource> accountRepository,
      Provider<PaymentMethodSource> notificationRepository,
      Provider<ClearUserCache> clearUserCacheUseCase,
      Provider<EmailOnboardingStore> onboardingEmailSeenUseCase,
      Provider<SupportNavigator> loginFlowNavigator) {
    this.module = module;
    this.accountRepository = accountRepository;
    this.notificationRepository = notificationRepository;
    this.clearUserCacheUseCase = clearUserCacheUseCase;
    this.onboardingEmailSeenUseCase = onboardingEmailSeenUseCase;
    this.loginFlowNavigator = loginFlowNavigator;
  }

  @Override
  public LogoutUseCase get() {
    // All five providers are invoked before any null check, so any side effects of resolving them
    // happen before validation.
    return provideLogoutUseCase(module, accountRepository.get(), notificationRepository.get(), clearUserCacheUseCase.get(), onboardingEmailSeenUseCase.get(), loginFlowNavigator.get());
  }

  public static LogoutUseCase provideLogoutUseCase(IntentHelper instance,
      PlacesSource accountRepository, PaymentMethodSource notificationRepository,
      ClearUserCache clearUserCacheUseCase, EmailOnboardingStore onboardingEmailSeenUseCase,
      SupportNavigator loginFlowNavigator) {
    if (instance == null) {
      throw null;
    }
    if (accountRepository == null) {
      Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
      throw null;
    }
    if (notificationRepository == null) {
      Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
      throw null;
    }
    if (clearUserCacheUseCase == null) {
      Intrinsics.checkNotNullParameter(clearUserCacheUseCase, "clearUserCacheUseCase");
      throw null;
    }
    if (onboardingEmailSeenUseCase == null) {
      Intrinsics.checkNotNullParameter(onboardingEmailSeenUseCase, "onboardingEmailSeenUseCase");
      throw null;
    }
    if (loginFlowNavigator == null) {
      Intrinsics.checkNotNullParameter(loginFlowNavigator, "loginFlowNavigator");
      throw null;
    }
    // A new wrapper is created on each call, so separately built use cases never share a
    // NavigateToLoginReference even when they share a navigator. The four plain dependencies keep
    // this method's parameter order, which must match LogoutUseCaseImpl's constructor.
    LogoutUseCaseImpl logoutUseCase = new LogoutUseCaseImpl(accountRepository, notificationRepository, clearUserCacheUseCase, onboardingEmailSeenUseCase, new NavigateToLoginReference(loginFlowNavigator));
    Preconditions.checkNotNull(logoutUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return logoutUseCase;
  }
}
