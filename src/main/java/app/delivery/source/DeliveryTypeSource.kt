/*
 * Supplies delivery types from a fixed in-memory list, with no network or storage access.
 */
package app.delivery.source

import app.booking.model.DeliveryType2
import app.delivery.domain.DeliveryTypeRepository
import app.domain.result.Resource
import com.belronex.core.data.model.booking.local.DeliveryType

class DeliveryTypeSource : DeliveryTypeRepository {
    /**
     * Always returns Success holding grocery, pharmacy, restaurant and other, converted by
     * asDelivery.
     */
    override suspend fun getDeliveryTypes(): Resource<List<DeliveryType2>> =
        Resource.Success(listOf(DeliveryType.grocery, DeliveryType.pharmacy, DeliveryType.restaurant, DeliveryType.other).asDelivery())
}
