/*
 * Reads the payment method stored on the current booking. Placed and not-placed bookings both go
 * through the same extension, which turns a null payment method into an error. An Idle placement
 * fails with a booking-not-found error before any payment method is examined.
 */
package app.payment.fetch

import app.booking.model.DomainBooking
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.error.AppError
import com.belronex.core.data.model.payment.DomainPaymentMethod

internal class CurrentBookingPaymentMethodUseCase(
    private val bookingRepository: FetchCurrentBookingUseCase,
) : PaymentMethodFetcher {
    override suspend fun fetchPaymentMethod(): Resource<DomainPaymentMethod> =
        when (val placement = bookingRepository.fetchBooking()) {
            is BookingPlacement.PlacedBooking -> {
                placement.domainBooking.toPaymentMethodResult()
            }

            is BookingPlacement.NotPlacedBooking -> {
                placement.domainBooking.toPaymentMethodResult()
            }

            is BookingPlacement.Idle -> {
                Resource.Error(AppError("Failed to find booking."))
            }
        }

    /**
     * Copying the property into a local lets the when smart-cast it to non-null, so
     * Resource.Success always holds a real method.
     */
    fun DomainBooking.toPaymentMethodResult(): Resource<DomainPaymentMethod> =
        when (val paymentMethod = paymentMethod) {
            null -> Resource.Error(AppError("Booking does not have a payment method"))
            else -> Resource.Success(paymentMethod)
        }
}
