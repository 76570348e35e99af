/*
 * Picks the payment method, with cash preferred when the cash flag is on. When the flag reads
 * false, the use case's result is returned as is. When it reads true, a selected id of "cash"
 * gives a cash payment directly. Any other id, or a failed id lookup, goes to the use case, with
 * cash as the fallback.
 */
package app.payment.fetch

import app.domain.flag.SuspendValueSource
import app.domain.payment.CashPayment
import app.domain.result.Resource
import app.payment.selection2.SelectedPaymentMethodIdProvider
import com.belronex.core.data.model.payment.DomainPaymentMethod

class FallbackPaymentMethodFetcher(
    private val cashEnabled: SuspendValueSource<Boolean>,
    private val paymentMethodSource: SelectedPaymentMethodIdProvider,
    val fallbackFetcher: CurrentPaymentMethodForIdUseCase,
) : PaymentMethodFetcher {
    override suspend fun fetchPaymentMethod(): Resource<out DomainPaymentMethod> {
        return when (cashEnabled.read()) {
            false -> fallbackFetcher.fetchPaymentMethod()
            true -> when (val methodId = paymentMethodSource.getSelectedPaymentMethodId()) {
                is Resource.Success ->
                    when (methodId.data) {
                        "cash" -> Resource.Success(CashPayment())
                        else -> fetchFallbackWhenCashIsEnabled()
                    }
                is Resource.Error -> fetchFallbackWhenCashIsEnabled()
            }
        }
    }

    /**
     * This never returns an error: a failed use-case lookup becomes CashPayment, so with cash
     * enabled the caller always gets a method.
     */
    private suspend fun fetchFallbackWhenCashIsEnabled(): Resource<out DomainPaymentMethod> {
        return when (val paymentMethodResource = fallbackFetcher.fetchPaymentMethod()) {
            is Resource.Success -> paymentMethodResource
            is Resource.Error -> Resource.Success(CashPayment())
        }
    }
}
