/*
 * Chooses the payment method from the list fetched through selectedIdProvider. When a selected id
 * is available, it must match an entry in that list. Otherwise the code falls back to the first
 * listed method, or to NativePay when the session checker reports a signed-in user.
 */
package app.payment.fetch

import app.domain.payment.NativePay
import app.domain.payment2.PaymentRepository
import app.domain.result.Resource
import app.domain.session2.SessionChecker
import app.error.AppError
import app.payment.selection2.SelectedPaymentMethodIdProvider
import com.belronex.core.data.model.payment.DomainPaymentMethod

class CurrentPaymentMethodForIdUseCase(
    private val paymentMethodRepository: SelectedPaymentMethodIdProvider,
    private val defaultPaymentMethodSelector: SessionChecker,
    private val selectedIdProvider: PaymentRepository,
) : PaymentMethodFetcher {
    override suspend fun fetchPaymentMethod(): Resource<DomainPaymentMethod> {
        // A failed list fetch is returned unchanged, and no selected id is requested in that case.
        val paymentMethods = when (val res = selectedIdProvider.fetchPaymentMethods()) {
            is Resource.Success -> res.data
            is Resource.Error -> return res
        }

        val result = paymentMethodRepository.getSelectedPaymentMethodId()

        return if (result is Resource.Success) {
            // A selected id missing from the list is an error; the code does not fall back to the
            // default method.
            val selectedPaymentMethod = paymentMethods.firstOrNull { result.data == it.id }

            return if (selectedPaymentMethod != null) {
                Resource.Success(selectedPaymentMethod)
            } else {
                Resource.Error(AppError("No payment method found with selected id"))
            }
        } else {
            // The empty-list check runs before the sign-in check, so an empty list with isSignedIn
            // true still returns this error rather than NativePay.
            val defaultMethod = paymentMethods.firstOrNull()
                ?: return Resource.Error(AppError("No default payment method found to fallback on."))
            val defaultOrNativeMethod =
                if (defaultPaymentMethodSelector.isSignedIn()) NativePay()
                else defaultMethod

            Resource.Success(defaultOrNativeMethod)
        }
    }
}
