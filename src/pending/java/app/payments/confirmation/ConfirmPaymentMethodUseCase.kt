package app.payments.confirmation

import android.content.Intent
import app.domain.result.DomainResult

interface ConfirmPaymentMethodUseCase {
    /**
     * intent may be null; the result reports success or failure as a DomainResult.
     */
    suspend fun confirmPaymentMethod(
        paymentToken: String,
        requestCode: Int,
        intent: Intent?
    ): DomainResult
}
