/*
 * Stand-in for Google Pay's sheet launcher (see Wallet). No sheet is shown here: the task and request code are kept
 * for a test, which delivers the sheet's answer to the screen itself.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static Task<PaymentData> lastTask;
    public static int lastRequestCode;

    private AutoResolveHelper() {}

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        lastTask = task;
        lastRequestCode = requestCode;
    }
}
