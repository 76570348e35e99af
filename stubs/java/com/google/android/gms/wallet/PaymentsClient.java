/*
 * Stand-in for Google Pay's client (see Wallet): asks whether Google Pay is ready and loads payment data; a task that
 * fails means not ready or no payment.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        // Not ready fails the task; the SDK gives false.
        return Wallet.ready ? Tasks.forResult(true) : Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }
}
