/*
 * Stand-in for the Stripe SDK, a payment service that can't run here. It declines every card: creating a payment
 * method fails and a confirmation ends failed, unless a test's own call to setApproving(true) lets them succeed.
 * The confirmation screen of the real service is not shown: confirmSetupIntent and confirmPayment only ask the activity
 * for a result (SETUP_REQUEST_CODE, PAYMENT_REQUEST_CODE), and the answer comes with the next onSetupResult or onPaymentResult call, which the activity
 * makes from the result it gets. The payment methods created are kept in `created` by id, where the server looks them up.
 */
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Stripe {
    public static final int SETUP_REQUEST_CODE = 50001;
    public static final int PAYMENT_REQUEST_CODE = 50000;
    public static final Map<String, PaymentMethod> created = new ConcurrentHashMap<>();
    private static volatile boolean approving;

    public Stripe(Context context, String publishableKey) {
    }

    /** Only a test's own call: whether cards are accepted from now on. */
    public static void setApproving(boolean approving) {
        Stripe.approving = approving;
    }

    /**
     * Calls back before returning; the SDK calls back later, off this call.
     */
    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        if (!approving) {
            callback.onError(new IllegalStateException("Your card was declined."));
            return;
        }
        String number = params.card == null || params.card.number == null ? "" : params.card.number;
        PaymentMethod method = new PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", ""),
                params.card == null ? null : new PaymentMethod.Card(brandOf(number), number.length() < 4 ? number : number.substring(number.length() - 4),
                        params.card.expiryMonth, params.card.expiryYear),
                params.billingDetails);
        created.put(method.id, method);
        callback.onSuccess(method);
    }

    public void confirmSetupIntent(Activity activity, ConfirmSetupIntentParams params) {
        activity.startActivityForResult(new Intent("com.stripe.android.CONFIRM_SETUP"), SETUP_REQUEST_CODE);
    }

    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        activity.startActivityForResult(new Intent("com.stripe.android.CONFIRM_PAYMENT"), PAYMENT_REQUEST_CODE);
    }

    /**
     * Ignores requestCode and data and always claims the result; the SDK returns false for other
     * request codes.
     */
    public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback) {
        callback.onSuccess(new SetupIntentResult(approving ? 1 : 2));
        return true;
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        callback.onSuccess(new PaymentIntentResult(approving ? 1 : 2));
        return true;
    }

    private static String brandOf(String number) {
        if (number.startsWith("4")) return "visa";
        if (number.startsWith("34") || number.startsWith("37")) return "amex";
        if (number.matches("^(5[1-5]|2[2-7]).*")) return "mastercard";
        if (number.startsWith("6011") || number.startsWith("65")) return "discover";
        return "unknown";
    }
}
