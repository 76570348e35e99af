/*
 * Fetches the current booking and, only when it is not yet placed, sets the given payment method
 * on it, saves that method's persistable ID as the selected default when it qualifies, and submits
 * the updated booking, returning the submit result. Any other fetch outcome returns an error and
 * changes nothing.
 */
package app.usecase.payment

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.payment3.SelectedPaymentMethodStore
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.canSetAsDefault
import com.belronex.core.data.model.payment.getPersistableId

internal class SetCurrentPaymentMethodUseCaseImpl(
    private val bookingRepository: FetchCurrentBookingUseCase,
    private val paymentMethodRepository: RatingSubmitter,
    private val defaultPaymentStore: SelectedPaymentMethodStore,
) : SetCurrentPaymentMethodUseCase {
    override suspend fun setCurrentPaymentMethod(paymentMethod: DomainPaymentMethod): app.domain.result.Result {
        return when (val booking = bookingRepository.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> booking.domainBooking.apply {
                this.paymentMethod = paymentMethod
                // The default ID is stored before submit runs, so it stays saved even if the
                // submit fails.
                if (paymentMethod.canSetAsDefault()) {
                    defaultPaymentStore
                        .saveSelectedPaymentMethodId(paymentMethod.getPersistableId())
                }
            }.let { paymentMethodRepository.submit(it) }
            else -> app.domain.result.Result.Error(app.error.AppError("Can only set a payment method on a NotPlacedBooking"))
        }
    }
}
