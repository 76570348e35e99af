/*
 * Builds the payment method list for a booking along with the method to show as selected. Payment
 * methods are fetched first, and only on success is the current booking loaded; the booking's own
 * payment method wins. Without one, a separately fetched current method is used, and if that fails
 * the selection is null while the list still succeeds.
 */
package app.booking.paymentmethods

import app.booking.model.DomainBooking
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.payment.ListWithSelection
import app.domain.payment2.PaymentRepository
import app.domain.result.Resource
import app.error.AppError
import app.payment.fetch.CurrentPaymentMethodForIdUseCase
import app.payment.methods2.PaymentMethodsUseCase
import com.belronex.core.data.model.payment.DomainPaymentMethod

class FetchDeliveryPaymentMethods(
    private val paymentRepository: PaymentRepository,
    private val currentBookingUseCase: FetchCurrentBookingUseCase,
    private val fetchCurrentPaymentMethodForSelectedIdUseCase: CurrentPaymentMethodForIdUseCase,
) : PaymentMethodsUseCase {

  override suspend fun fetchPaymentMethods(): Resource<ListWithSelection<DomainPaymentMethod>> {
    val paymentMethodsResource = paymentRepository.fetchPaymentMethods()
    return when (paymentMethodsResource) {
      is Resource.Error -> Resource.Error(AppError("Unable to fetch payment methods"))
      is Resource.Success -> {
        // An Idle placement returns an error straight out of fetchPaymentMethods and skips
        // computeResult, even though the methods were fetched.
        val domain =
            when (val cbr = currentBookingUseCase.fetchBooking()) {
              is BookingPlacement.NotPlacedBooking -> cbr.domainBooking
              is BookingPlacement.PlacedBooking -> cbr.domainBooking
              is BookingPlacement.Idle ->
                  return Resource.Error(AppError("Unable to fetch current booking"))
            }
        computeResult(domain, paymentMethodsResource.data)
      }
    }
  }

  suspend fun computeResult(
      domain: DomainBooking,
      paymentMethods: List<DomainPaymentMethod>,
  ): Resource<ListWithSelection<DomainPaymentMethod>> {
    val current = domain.paymentMethod
    return if (current != null) {
      Resource.Success(ListWithSelection(current, paymentMethods))
    } else {
      val currentPaymentMethodResource = fetchCurrentPaymentMethodForSelectedIdUseCase.fetchPaymentMethod()
      if (currentPaymentMethodResource is Resource.Success) {
        Resource.Success(ListWithSelection(currentPaymentMethodResource.data, paymentMethods))
      } else {
        // A failed lookup of the current method does not fail the result; the full list is still
        // returned with no selection.
        Resource.Success(ListWithSelection(null, paymentMethods))
      }
    }
  }
}
