/*
 * Contract for storing a chosen delivery type on the current booking.
 */
package app.booking.delivery

import app.booking.model.DeliveryType2
import app.domain.result.Result

interface SaveDeliveryTypeUseCase {
    suspend fun save(deliveryType: DeliveryType2): Result
}
