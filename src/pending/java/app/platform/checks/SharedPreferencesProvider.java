package app.platform.checks;

import android.app.Application;

import m.z.u_2;

import notification.NotificationSender;

import app.domain.paymentmethod.PaymentTokenSource;

import q.k.c.h;

public final class SharedPreferencesProvider implements n.a.b {
    public final p.a.a<Application> applicationProvider;
    public final NotificationModule module;

    public SharedPreferencesProvider(NotificationModule module, p.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Despite the class name, this provides a PaymentTokenSource backed by a NotificationSender. A
     * null application throws naming the parameter.
     */
    public static PaymentTokenSource providePaymentTokenSource(NotificationModule module, Application application) {
        if (module == null) {
            throw null;
        }
        if (application == null) {
            h.g("application");
            throw null;
        }
        // Uses PaymentTokenSourceConfig, keeping this store apart from the PaymentMethodSource one
        // built from the same application.
        NotificationSender notificationSender = new NotificationSender(application, PaymentTokenSourceConfig.INSTANCE);
        u_2.F(notificationSender, "Cannot return null from a non-@Nullable @Provides method");
        return (PaymentTokenSource) notificationSender;
    }

    @Override
    public Object get() {
        return providePaymentTokenSource(module, applicationProvider.get());
    }
}
