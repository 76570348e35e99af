/*
 * Passes the activity result to confirmPaymentResult. Idle clears statusJob, Error shows the
 * pre-auth error, and any other result is ignored.
 */
package app.payment.authorization

import android.content.Intent
import app.domain.result.Result

internal suspend fun PaymentAuthorizationViewModel.redirectCoroutine(
    resultCode: Int,
    intent: Intent?
) {
    when (confirmPaymentUseCase.confirmPaymentResult(resultCode, intent)) {
        is Result.Idle -> statusJob = null
        is Result.Error -> showPreAuthError()
        else -> Unit
    }
}
