/*
 * Declares synchronous calls that save a payment method from a Notification2, clear stored methods
 * and reset payment state, each returning a Result.
 */
package app.domain.paymentmethod

import app.domain.notification.Notification2
import app.domain.result.Result

interface PaymentMethodSource {

    fun savePaymentMethod(res: Notification2): Result

    fun clearPaymentMethods(): Result

    fun resetPaymentState(): Result
}
