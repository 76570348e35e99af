/*
 * Supplies UpdateDeviceUseCase through Dagger. get() asks each of four providers for a dependency
 * (a PaymentTokenSource, a PreferencesStore, a UserDataSource and a TokenRefreshFactory). It
 * passes them with the NotificationModule to provideUpdateDeviceUseCase, which rejects nulls and
 * builds an UpdateDeviceUseCaseImpl from them. Each call yields a new use case object.
 */
package app.platform.checks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.domain.paymentmethod.PaymentTokenSource;
import app.domain.preferences.PreferencesStore;
import app.domain.tokens.TokenRefreshFactory;
import app.usecase.device.UpdateDeviceUseCase;
import app.usecase.device.UpdateDeviceUseCaseImpl;

import user.datasource.UserDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTokenUseCaseProvider implements Factory<UpdateDeviceUseCase> {
    /**
     * Each provider field feeds the parameter of provideUpdateDeviceUseCase that bears the same
     * name, whatever type it supplies.
     */
    public final Provider<PaymentTokenSource> notificationTokenRepositoryProvider;
    public final Provider<PreferencesStore> appPreferencesProvider;
    public final Provider<UserDataSource> userProfileDataSourceProvider;
    public final Provider<TokenRefreshFactory> isLoggedInUseCaseProvider;
    public final NotificationModule module;

    public NotificationTokenUseCaseProvider(NotificationModule module,
            Provider<PaymentTokenSource> notificationTokenRepositoryProvider,
            Provider<PreferencesStore> appPreferencesProvider, Provider<UserDataSource> userProfileDataSourceProvider,
            Provider<TokenRefreshFactory> isLoggedInUseCaseProvider) {
        this.module = module;
        this.notificationTokenRepositoryProvider = notificationTokenRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.userProfileDataSourceProvider = userProfileDataSourceProvider;
        this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
    }

    public static UpdateDeviceUseCase provideUpdateDeviceUseCase(NotificationModule module,
            PaymentTokenSource notificationTokenRepository, PreferencesStore appPreferences,
            UserDataSource userProfileDataSource, TokenRefreshFactory isLoggedInUseCase) {
        // The checks run in parameter order, so when several arguments are null the first one
        // listed is reported; checkNotNullParameter throws before each throw null is reached.
        if (module == null) {
            throw null;
        }
        if (notificationTokenRepository == null) {
            Intrinsics.checkNotNullParameter(notificationTokenRepository, "notificationTokenRepository");
            throw null;
        }
        if (appPreferences == null) {
            Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
            throw null;
        }
        if (userProfileDataSource == null) {
            Intrinsics.checkNotNullParameter(userProfileDataSource, "userProfileDataSource");
            throw null;
        }
        if (isLoggedInUseCase == null) {
            Intrinsics.checkNotNullParameter(isLoggedInUseCase, "isLoggedInUseCase");
            throw null;
        }
        // The module is only null-checked; the four dependencies go straight into the constructor
        // in the order it declares them.
        UpdateDeviceUseCaseImpl updateDeviceUseCaseImpl = new UpdateDeviceUseCaseImpl(notificationTokenRepository,
                appPreferences, userProfileDataSource, isLoggedInUseCase);
        Preconditions.checkNotNull(updateDeviceUseCaseImpl, "Cannot return null from a non-@Nullable @Provides method");
        return updateDeviceUseCaseImpl;
    }

    @Override
    public UpdateDeviceUseCase get() {
        // Providers are asked in parameter order, once each per call; whether they return shared
        // instances depends on the providers themselves.
        return provideUpdateDeviceUseCase(module, notificationTokenRepositoryProvider.get(),
                appPreferencesProvider.get(), userProfileDataSourceProvider.get(), isLoggedInUseCaseProvider.get());
    }
}
