/*
 * Builds the payment-method list and its preselected entry for an offer. Business accounts skip
 * every lookup and get a single business payment, either solution or legacy, that is also
 * selected. For other accounts, the repository's methods are fetched with cash put first when the
 * flag allows, then the current booking decides the selection. A failed repository fetch or an
 * unhandled booking state returns Resource.Error.
 */
package app.booking.paymentmethods

import app.booking.model.DomainBooking
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.businessaccount.BusinessAccountChecker
import app.domain.flag.SuspendValueSource
import com.belronex.core.data.model.payment.DomainPaymentMethod
import app.domain.payment.BusinessSolutionPayment
import app.domain.payment.CashPayment
import app.domain.payment.LegacyBusinessPayment
import app.domain.payment.ListWithSelection
import app.domain.payment2.PaymentRepository
import app.domain.result.Resource
import app.error.AppError
import app.payment.fetch.CurrentPaymentMethodForIdUseCase
import app.payment.methods2.PaymentMethodsUseCase

class FetchOfferPaymentMethodsUseCase(
  private val paymentRepository: PaymentRepository,
  private val currentBookingUseCase: FetchCurrentBookingUseCase,
  private val fetchCurrentPaymentMethodForSelectedIdUseCase: CurrentPaymentMethodForIdUseCase,
  private val isCashEnabledUseCase: SuspendValueSource<Boolean>,
  private val isBusinessAccountUseCase: BusinessAccountChecker,
) : PaymentMethodsUseCase {

  override suspend fun fetchPaymentMethods(): Resource<ListWithSelection<DomainPaymentMethod>> {
    // The account check runs before any repository or booking call, so business accounts never
    // load the regular method list.
    val isBusinessAccount = isBusinessAccountUseCase.isBusinessAccount()
    if (isBusinessAccount) {
      val isBusinessSolution = isBusinessAccountUseCase.isBusinessSolution()

      return if (isBusinessSolution) {
        Resource.Success(ListWithSelection(
          BusinessSolutionPayment(),
          listOf(BusinessSolutionPayment())
        ))
      } else {
        Resource.Success(ListWithSelection(
          LegacyBusinessPayment(),
          listOf(LegacyBusinessPayment())
        ))
      }
    }
    val result = fetchAllPaymentMethods()
    return if (result is Resource.Success) {
      val booking = currentBookingUseCase.fetchBooking()
      val all = result.data
      when (booking) {
        is BookingPlacement.NotPlacedBooking -> computeResult(booking.domainBooking, all)
        is BookingPlacement.PlacedBooking -> computeResult(booking.domainBooking, all)
        else -> Resource.Error(AppError("Unable to fetch current booking"))
      }
    } else {
      // The repository's own error is replaced by this generic message.
      Resource.Error(AppError("Unable to fetch payment methods"))
    }
  }

  suspend fun computeResult(
    booking: DomainBooking,
    all: List<DomainPaymentMethod>,
  ): Resource<ListWithSelection<DomainPaymentMethod>> {
    val paymentMethod = booking.paymentMethod
    // A method already stored on the booking wins over the separately selected id.
    return if (paymentMethod != null) {
      Resource.Success(ListWithSelection(paymentMethod, all))
    } else {
      when (val result = fetchCurrentPaymentMethodForSelectedIdUseCase.fetchPaymentMethod()) {
        is Resource.Success -> Resource.Success(ListWithSelection(result.data, all))
        is Resource.Error -> Resource.Success(ListWithSelection(null, all))
      }
    }
  }

  suspend fun fetchAllPaymentMethods(): Resource<List<DomainPaymentMethod>> {
    val result = paymentRepository.fetchPaymentMethods()
    if (result is Resource.Success) {
      val list = result.data
      // Extra methods come before repository ones; with cash enabled and the repository returning
      // [A, B], the list is [Cash, A, B].
      return Resource.Success(mutableListOf<DomainPaymentMethod>().apply {
        addAll(fetchOtherPaymentMethods())
        addAll(list)
      })
    }
    // On failure the repository's Resource is returned unchanged.
    return result
  }

  suspend fun fetchOtherPaymentMethods(): List<DomainPaymentMethod> {
    return mutableListOf<DomainPaymentMethod>().apply {
      // The flag is read on every call.
      if (isCashEnabledUseCase.read()) {
        add(CashPayment())
      }
    }
  }
}
