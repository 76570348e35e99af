/*
 * Stand-in for the Stripe SDK (a payment service; see Stripe): the callback of its asynchronous calls.
 */
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
