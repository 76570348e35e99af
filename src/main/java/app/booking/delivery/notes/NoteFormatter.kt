/*
 * Contract for turning delivery info and a delivery type into note text wrapped in a Resource.
 */
package app.booking.delivery.notes

import app.booking.model.DeliveryType2 as DeliveryType
import app.booking.model.DomainDeliveryInfo
import app.domain.result.Resource

interface NoteFormatter {

    fun format(
        deliveryInfo: DomainDeliveryInfo, deliveryType: DeliveryType
    ) : Resource<String>
}
