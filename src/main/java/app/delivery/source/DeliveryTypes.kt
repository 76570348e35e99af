package app.delivery.source

import app.booking.model.DeliveryType2
import com.belronex.core.data.model.booking.local.DeliveryType

/** The stored delivery types as the booking holds them, in the same order. */
fun List<DeliveryType>.asDelivery(): List<DeliveryType2> = map {
    // The when is an exhaustive expression, so a new stored type stops compiling until it is
    // mapped here.
    when (it) {
        DeliveryType.grocery -> DeliveryType2.GROCERY
        DeliveryType.pharmacy -> DeliveryType2.PHARMACY
        DeliveryType.restaurant -> DeliveryType2.RESTAURANT
        DeliveryType.other -> DeliveryType2.OTHER
    }
}
