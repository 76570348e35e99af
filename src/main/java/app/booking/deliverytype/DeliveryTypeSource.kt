/*
 * Contract for a suspending lookup that yields a delivery type as a Resource.
 */
package app.booking.deliverytype

import app.booking.model.DeliveryType2
import app.domain.result.Resource

interface DeliveryTypeSource {

    suspend fun fetchDeliveryType(): Resource<DeliveryType2>
}
