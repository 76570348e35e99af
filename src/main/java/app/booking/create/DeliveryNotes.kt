package app.booking.create

import app.booking.model.DeliveryType2
import app.booking.model.DomainDeliveryInfo
import app.util.safeLet

/** A delivery's notes as [paymentIdResolver] writes them from its details and type; null when either is missing. */
internal fun formatNotes(
    deliveryInfo: DomainDeliveryInfo?,
    deliveryType: DeliveryType2?,
    paymentIdResolver: (DomainDeliveryInfo, DeliveryType2) -> String?
): String? = safeLet(deliveryInfo, deliveryType, paymentIdResolver)
