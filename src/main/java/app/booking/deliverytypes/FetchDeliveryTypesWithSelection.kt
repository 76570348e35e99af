/*
 * Contract for the available delivery types plus the booking's selected type.
 */
package app.booking.deliverytypes

import app.booking.model.DeliveryType2
import app.domain.payment.ListWithSelection
import app.domain.result.Resource

interface FetchDeliveryTypesWithSelection {
    suspend fun fetchTypes(): Resource<ListWithSelection<DeliveryType2>>
}
