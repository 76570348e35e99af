/*
 * Confirms a returned activity result or deletes a customer's payment method, returning a Result.
 */
package app.payment

import android.content.Intent
import app.domain.result.Result

interface PaymentConfirmation {
    suspend fun confirmPaymentResult(requestCode: Int, data: Intent?): Result
    suspend fun resolvePayment(customerId: String, paymentMethodId: String): Result
}
