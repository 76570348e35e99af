/*
 * Holds one booking as a data class whose every property is nullable and defaults to null, so a
 * booking can be built from partial data and completed later through its var properties.
 */
package app.booking.model

import app.domain.coupon.Coupon2
import app.domain.field.DomainFields
import app.domain.tip.DomainTip
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.domain.model.address.DomainAddress
import org.threeten.bp.ZonedDateTime

/**
 * Several properties are var, so changing one after the instance is stored as a map key or set
 * element changes its generated equals and hashCode results.
 */
data class DomainBooking(
    var version: Int? = null,
    var bookingId: String? = null,
    var offerId: String? = null,
    val offer: DomainOffer? = null,
    val createdDate: ZonedDateTime? = null,
    var pickupDate: ZonedDateTime? = null,
    var status: DomainBookingStatus? = null,
    var pickup: DomainAddress? = null,
    var destination: DomainAddress? = null,
    val driver: DomainDriver? = null,
    val vehicle: DomainVehicle? = null,
    val etaMinutes: Int? = null,
    val price: Double? = null,
    var paymentMethod: DomainPaymentMethod? = null,
    val tip: DomainTip? = null,
    var fields: DomainFields? = null,
    var notes: String? = null,
    var deliveryInfo: DomainDeliveryInfo? = null,
    var deliveryType: DeliveryType2? = null,
    var waitingType: AssignmentStatus? = null,
    var waitingTime: Int? = null,
    var coupon: Coupon2? = null,
    /** The terms under which the passenger may cancel; without them the ride screens offer no cancel. */
    var cancellationPolicy: String? = null
)
