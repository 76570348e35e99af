/*
 * Declares the suspending payment calls: listing and deleting stored payment methods, starting and
 * confirming a payment for a Card, and turning an Android activity result into a Result. That
 * activity result comes as a request or result code plus an optional Intent.
 */
package app.domain.payment2

import android.content.Intent
import app.domain.payment.Card
import app.domain.result.Resource
import app.domain.result.Result
import com.belronex.core.data.model.payment.DomainPaymentMethod

interface PaymentRepository {

    suspend fun fetchPaymentMethods(): Resource<List<DomainPaymentMethod>>

    suspend fun deletePaymentMethod(customerId: String, paymentMethodId: String): Result

    suspend fun startPayment(card: Card): Resource<Card>

    suspend fun confirmPayment(card: Card): Result

    suspend fun handlePaymentResult(
        paymentMethod: String?,
        resultCode: Int,
        data: Intent?
    ): Result

    suspend fun handleActivityResult(
        requestCode: Int,
        data: Intent?
    ): Result
}
