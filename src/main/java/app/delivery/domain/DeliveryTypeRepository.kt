/*
 * Declares a suspending lookup of delivery types, wrapped in a Resource result.
 */
package app.delivery.domain

import app.booking.model.DeliveryType2
import app.domain.result.Resource

interface DeliveryTypeRepository {
    suspend fun getDeliveryTypes(): Resource<List<DeliveryType2>>
}
