/*
 * Supplies a PaymentMethodSource through Dagger. get() pulls the Application from
 * applicationProvider, and providePaymentMethodSource wraps it in a new NotificationSender
 * configured with PaymentMethodSourceConfig.INSTANCE.
 */
package app.platform.checks;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import notification.NotificationSender;

import app.domain.paymentmethod.PaymentMethodSource;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferencesProvider implements Factory<PaymentMethodSource> {
    public final Provider<Application> applicationProvider;
    public final NotificationModule module;

    public AppPreferencesProvider(NotificationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static PaymentMethodSource providePaymentMethodSource(NotificationModule module, Application application) {
        // A null module or application throws before anything is built; checkNotNullParameter
        // throws first for application, so throw null is only a fallback.
        if (module == null) {
            throw null;
        }
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        // SharedPreferencesProvider builds the same NotificationSender class from the same
        // application but with PaymentTokenSourceConfig, so only the config object tells the two
        // instances' construction apart.
        NotificationSender notificationSender = new NotificationSender(application, PaymentMethodSourceConfig.INSTANCE);
        Preconditions.checkNotNull(notificationSender, "Cannot return null from a non-@Nullable @Provides method");
        return notificationSender;
    }

    @Override
    public PaymentMethodSource get() {
        return providePaymentMethodSource(module, applicationProvider.get());
    }
}
