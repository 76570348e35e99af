package app.payments.confirmation

import android.content.Intent
import app.domain.result.Result

interface ConfirmPaymentMethodUseCase {
    /**
     * intent may be null; the result reports success or failure as a Result.
     */
    suspend fun confirmPaymentMethod(
        paymentToken: String?,
        requestCode: Int,
        intent: Intent?
    ): Result
}
