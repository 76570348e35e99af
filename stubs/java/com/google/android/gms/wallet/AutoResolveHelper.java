/*
 * Stand-in for Google Pay's client (see Wallet): shows the payment sheet for a task; the stand-in's tasks carry no
 * payment, so no sheet is shown and no result comes back.
 */
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }
}
