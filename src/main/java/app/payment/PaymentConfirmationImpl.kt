/*
 * The payment repository handles an activity result first. Only then is the current trip marked as
 * needing booking confirmation and saved. Deleting a payment method is passed straight to the
 * repository.
 */
package app.payment

import android.content.Intent
import app.booking.model.DomainBookingStatus as BookingStatus2
import app.domain.payment2.PaymentRepository
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.trip.TripRepository
import app.error.AppError

class PaymentConfirmationImpl(
    private val paymentRepository: PaymentRepository,
    private val bookingUpdater: TripRepository
) : PaymentConfirmation {

    override suspend fun confirmPaymentResult(requestCode: Int, data: Intent?): Result {
        val paymentResult = paymentRepository.handleActivityResult(requestCode, data)
        // Any result other than Idle is returned unchanged, so the trip is only updated after an
        // Idle result.
        if (paymentResult !is Result.Idle) return paymentResult

        val bookingUpdateResource = when (val res = bookingUpdater.getTrip()) {
            is Resource.Success -> res
            else -> return Result.Error(
                AppError("Could not update current booking.")
            )
        }
        // The fetched trip's status is changed in place and then saved. A failed fetch returns an
        // Error without saving anything.
        bookingUpdateResource.data.status = BookingStatus2.REQUIRES_BOOKING_CONFIRMATION
        return bookingUpdater.saveTrip(bookingUpdateResource.data)
    }

    override suspend fun resolvePayment(customerId: String, paymentMethodId: String): Result {
        return paymentRepository.deletePaymentMethod(customerId, paymentMethodId)
    }
}
