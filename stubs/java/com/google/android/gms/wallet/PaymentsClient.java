/* Stand-in for Google Pay's client (see Wallet). */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    PaymentsClient(int environment) { GooglePayStandIn.environment = environment; }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(GooglePayStandIn.ready);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = GooglePayStandIn.paymentData;
        return json != null ? Tasks.forResult(PaymentData.fromJson(json)) : Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }
}
