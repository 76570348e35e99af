package app.util

import com.belronex.core.data.model.booking.network.BookingPayment
import com.belronex.core.data.model.booking.network.BookingPaymentType
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType

/**
 * How a booking is paid, as the booking API takes it: cards and Google Pay carry their id (Google Pay's is the payment
 * method made from its sheet's token), the other kinds need none.
 * Null for no method or an unknown kind.
 */
fun toBookingPayment(paymentMethod: DomainPaymentMethod?): BookingPayment? =
    when (paymentMethod?.paymentMethodType) {
        // No method and UNKNOWN both give no payment, so the request is sent without one.
        null, DomainPaymentMethodType.UNKNOWN -> null
        DomainPaymentMethodType.CASH -> BookingPayment(BookingPaymentType.cash)
        DomainPaymentMethodType.LEGACY_BUSINESS -> BookingPayment(BookingPaymentType.IC2Account)
        DomainPaymentMethodType.BUSINESS_SOLUTION -> BookingPayment(BookingPaymentType.businessAccount)
        // Google Pay sends the id of the method made from its token; every kind not listed here is
        // paid as a credit card with its id.
        DomainPaymentMethodType.GOOGLE_PAY -> BookingPayment(BookingPaymentType.googlePay, paymentMethod.id)
        else -> BookingPayment(BookingPaymentType.creditCard, paymentMethod.id)
    }
