package app.platform.checks;

import android.app.Application;

import m.z.u_2;

import notification.NotificationSender;

import app.domain.paymentmethod.PaymentMethodSource;

import q.k.c.h;

public final class AppPreferencesProvider implements n.a.b {
    public final p.a.a<Application> applicationProvider;
    public final NotificationModule module;

    public AppPreferencesProvider(NotificationModule module, p.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Despite the class name, this provides a PaymentMethodSource backed by a NotificationSender.
     * A null application throws naming the parameter.
     */
    public static PaymentMethodSource providePaymentMethodSource(NotificationModule module, Application application) {
        if (module == null) {
            throw null;
        }
        if (application == null) {
            h.g("application");
            throw null;
        }
        // The config object picks which store this sender targets; it must differ from the one
        // used for PaymentTokenSource, or both sources would share one store.
        NotificationSender notificationSender = new NotificationSender(application, PaymentMethodSourceConfig.INSTANCE);
        u_2.F(notificationSender, "Cannot return null from a non-@Nullable @Provides method");
        return (PaymentMethodSource) notificationSender;
    }

    @Override
    public Object get() {
        return providePaymentMethodSource(module, applicationProvider.get());
    }
}
