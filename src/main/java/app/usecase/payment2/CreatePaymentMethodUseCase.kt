/*
 * Contract for turning serialized wallet payment data into a NativePay value.
 */
package app.usecase.payment2

import app.domain.payment.NativePay
import app.domain.result.Resource

interface CreatePaymentMethodUseCase {
    suspend fun createPaymentMethod(paymentData: String): Resource<NativePay>
}
