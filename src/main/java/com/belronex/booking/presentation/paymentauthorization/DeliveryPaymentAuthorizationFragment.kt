/*
 * Supplies the inherited PaymentAuthorizationFragment with the client secret and payment method id
 * for the delivery flow, taken from DeliveryPaymentAuthorizationFragmentArgs.
 */
package com.belronex.booking.presentation.paymentauthorization

import androidx.navigation.fragment.navArgs
import app.payment.authorization.DeliveryPaymentAuthorizationFragmentArgs
import app.payment.authorization.DeliveryPaymentAuthorizationViewModel
import app.payment.authorization.PaymentAuthorizationFragment

class DeliveryPaymentAuthorizationFragment : PaymentAuthorizationFragment<DeliveryPaymentAuthorizationViewModel>() {

    /**
     * Neither getter caches its value; the navigation arguments are read again on every call.
     */
    override fun getClientSecret() = navArgs<DeliveryPaymentAuthorizationFragmentArgs>().value.run { clientSecret }
    override fun getPaymentMethodId() = navArgs<DeliveryPaymentAuthorizationFragmentArgs>().value.run { paymentMethodId }
}
