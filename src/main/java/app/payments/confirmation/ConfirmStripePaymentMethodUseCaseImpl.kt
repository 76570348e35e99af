/*
 * Confirms a payment method through the payment repository and returns the repository's result
 * unchanged. Idle counts as success here, and in that case the token, which may be null, is stored
 * as the selected payment method id.
 */
package app.payments.confirmation

import android.content.Intent
import app.domain.payment2.PaymentRepository
import app.domain.payment3.SelectedPaymentMethodStore
import app.domain.result.Result as DomainResult

internal class ConfirmStripePaymentMethodUseCaseImpl(
    private val paymentRepository: PaymentRepository,
    private val stripeConfirmUseCase: SelectedPaymentMethodStore
) : ConfirmPaymentMethodUseCase {

    override suspend fun confirmPaymentMethod(
        paymentToken: String?,
        requestCode: Int,
        intent: Intent?
    ): DomainResult {
        return when (
            val handleResult =
                paymentRepository.handlePaymentResult(paymentToken, requestCode, intent)
        ) {
            is DomainResult.Idle -> {
                // Only the Idle branch saves, so an Error leaves any earlier stored selection as
                // it was.
                stripeConfirmUseCase.saveSelectedPaymentMethodId(paymentToken)
                handleResult
            }
            is DomainResult.Error -> handleResult
        }
    }
}
