/*
 * Supplies the inherited PaymentAuthorizationFragment with the client secret and payment method id
 * for the booking flow, both read from BookingPaymentAuthorizationFragmentArgs navigation
 * arguments.
 */
package com.belronex.booking.presentation.paymentauthorization

import androidx.navigation.fragment.navArgs
import app.payment.authorization.BookingPaymentAuthorizationFragmentArgs
import app.payment.authorization.BookingPaymentAuthorizationViewModel
import app.payment.authorization.PaymentAuthorizationFragment

class BookingPaymentAuthorizationFragment : PaymentAuthorizationFragment<BookingPaymentAuthorizationViewModel>() {

    /**
     * Each getter builds a fresh navArgs lazy and reads the arguments again on every call.
     */
    override fun getClientSecret() = navArgs<BookingPaymentAuthorizationFragmentArgs>().value.run { clientSecret }
    override fun getPaymentMethodId() = navArgs<BookingPaymentAuthorizationFragmentArgs>().value.run { paymentMethodId }
}
