package app.usecase.payment

import com.belronex.core.data.model.payment.DomainPaymentMethod

/**
 * Placed bookings get an error result instead of being changed.
 */
interface SetCurrentPaymentMethodUseCase {
    /**
     * Sets the payment method on booking object if the booking is not yet placed
     */
    suspend fun setCurrentPaymentMethod(paymentMethod: DomainPaymentMethod): app.domain.result.Result
}
