package app.platform.checks;

import m.z.u_2;

import app.domain.paymentmethod.PaymentTokenSource;
import app.domain.preferences.PreferencesStore;
import app.domain.tokens.TokenRefreshFactory;
import app.usecase.device.UpdateDeviceUseCase;
import app.usecase.device.UpdateDeviceUseCaseImpl;

import user.datasource.UserDataSource;

import q.k.c.h;

public final class NotificationTokenUseCaseProvider implements n.a.b {
    public final p.a.a<PaymentTokenSource> notificationTokenRepositoryProvider;
    public final p.a.a<PreferencesStore> appPreferencesProvider;
    public final p.a.a<UserDataSource> userProfileDataSourceProvider;
    public final p.a.a<TokenRefreshFactory> isLoggedInUseCaseProvider;
    public final NotificationModule module;

    public NotificationTokenUseCaseProvider(NotificationModule module,
            p.a.a<PaymentTokenSource> notificationTokenRepositoryProvider,
            p.a.a<PreferencesStore> appPreferencesProvider, p.a.a<UserDataSource> userProfileDataSourceProvider,
            p.a.a<TokenRefreshFactory> isLoggedInUseCaseProvider) {
        this.module = module;
        this.notificationTokenRepositoryProvider = notificationTokenRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.userProfileDataSourceProvider = userProfileDataSourceProvider;
        this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
    }

    /**
     * Each dependency is checked in parameter order, and the first null one throws with its own
     * name. No use case is built unless all four are present.
     */
    public static UpdateDeviceUseCase provideUpdateDeviceUseCase(NotificationModule module,
            PaymentTokenSource notificationTokenRepository, PreferencesStore appPreferences,
            UserDataSource userProfileDataSource, TokenRefreshFactory isLoggedInUseCase) {
        if (module == null) {
            throw null;
        }
        if (notificationTokenRepository == null) {
            h.g("notificationTokenRepository");
            throw null;
        }
        if (appPreferences == null) {
            h.g("appPreferences");
            throw null;
        }
        if (userProfileDataSource == null) {
            h.g("userProfileDataSource");
            throw null;
        }
        if (isLoggedInUseCase == null) {
            h.g("isLoggedInUseCase");
            throw null;
        }
        // Arguments go to the constructor in the same order as received; swapping two of the same
        // type would compile but wire them wrongly.
        UpdateDeviceUseCaseImpl updateDeviceUseCaseImpl = new UpdateDeviceUseCaseImpl(notificationTokenRepository,
                appPreferences, userProfileDataSource, isLoggedInUseCase);
        u_2.F(updateDeviceUseCaseImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (UpdateDeviceUseCase) updateDeviceUseCaseImpl;
    }

    @Override
    public Object get() {
        // Dependencies are fetched anew on every get(), so scoping depends on the supplied
        // providers.
        return provideUpdateDeviceUseCase(module, notificationTokenRepositoryProvider.get(),
                appPreferencesProvider.get(), userProfileDataSourceProvider.get(), isLoggedInUseCaseProvider.get());
    }
}
