/*
 * Chooses a payment method by account type. Business accounts skip the use case and get a
 * business-solution or legacy business payment. Other accounts get the use case's result. If that
 * fails, they get cash when the cash flag reads true, or an error otherwise.
 */
package app.payment.fetch

import app.businessaccount.BusinessAccountChecker
import app.domain.flag.SuspendValueSource
import app.domain.payment.BusinessSolutionPayment
import app.domain.payment.CashPayment
import app.domain.payment.LegacyBusinessPayment
import app.domain.result.Resource
import com.belronex.core.data.model.payment.DomainPaymentMethod

class OfferPaymentMethodFetcher(
    private val offerSource: BusinessAccountChecker,
    private val fallbackFetcher: CurrentPaymentMethodForIdUseCase,
    private val cashEnabled: SuspendValueSource<Boolean>,
) : PaymentMethodFetcher {

    override suspend fun fetchPaymentMethod(): Resource<out DomainPaymentMethod> {
        return when {
            // non-business users get their current method, falling back to cash when it is enabled
            offerSource.isBusinessAccount().not() -> {
                val fallbackMethod: Resource<out DomainPaymentMethod> = fallbackFetcher.fetchPaymentMethod()
                when (fallbackMethod) {
                    is Resource.Success -> fallbackMethod
                    is Resource.Error -> {
                        // The cash flag is read only after the lookup fails, so a successful
                        // lookup is returned even when cash is disabled.
                        when (cashEnabled.read()) {
                            false -> Resource.Error()
                            true -> Resource.Success(CashPayment())
                        }
                    }
                }
            }
            else -> when (offerSource.isBusinessSolution()) {
                true -> Resource.Success(BusinessSolutionPayment())
                false -> Resource.Success(LegacyBusinessPayment())
            }
        }
    }
}
