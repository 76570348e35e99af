/*
 * Supplies a PaymentTokenSource through Dagger. get() pulls the Application from
 * applicationProvider, and providePaymentTokenSource wraps it in a new NotificationSender
 * configured with PaymentTokenSourceConfig.INSTANCE.
 */
package app.platform.checks;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import notification.NotificationSender;

import app.domain.paymentmethod.PaymentTokenSource;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements Factory<PaymentTokenSource> {
    public final Provider<Application> applicationProvider;
    public final NotificationModule module;

    public SharedPreferencesProvider(NotificationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static PaymentTokenSource providePaymentTokenSource(NotificationModule module, Application application) {
        // A null module or application throws before anything is built; checkNotNullParameter
        // throws first for application, so throw null is only a fallback.
        if (module == null) {
            throw null;
        }
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        // This uses the same class and application as AppPreferencesProvider's PaymentMethodSource
        // but a different config object, which is all that separates how the two instances are
        // built.
        NotificationSender notificationSender = new NotificationSender(application, PaymentTokenSourceConfig.INSTANCE);
        Preconditions.checkNotNull(notificationSender, "Cannot return null from a non-@Nullable @Provides method");
        return notificationSender;
    }

    @Override
    public PaymentTokenSource get() {
        return providePaymentTokenSource(module, applicationProvider.get());
    }
}
