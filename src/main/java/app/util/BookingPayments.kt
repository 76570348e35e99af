package app.util

import com.belronex.core.data.model.booking.network.BookingPayment
import com.belronex.core.data.model.booking.network.BookingPaymentType
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType

/**
 * How a booking is paid, as the booking API takes it: cards carry their id, the other kinds need none.
 * Null for no method or an unknown kind.
 */
fun toBookingPayment(paymentMethod: DomainPaymentMethod?): BookingPayment? =
    when (paymentMethod?.paymentMethodType) {
        null, DomainPaymentMethodType.UNKNOWN -> null
        DomainPaymentMethodType.CASH -> BookingPayment(BookingPaymentType.cash)
        DomainPaymentMethodType.LEGACY_BUSINESS -> BookingPayment(BookingPaymentType.IC2Account)
        DomainPaymentMethodType.BUSINESS_SOLUTION -> BookingPayment(BookingPaymentType.businessAccount)
        DomainPaymentMethodType.GOOGLE_PAY -> BookingPayment(BookingPaymentType.googlePay)
        else -> BookingPayment(BookingPaymentType.creditCard, paymentMethod.id)
    }
