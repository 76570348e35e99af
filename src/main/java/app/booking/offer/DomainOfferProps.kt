package app.booking.offer

import app.domain.fare.Fare

/**
 * Holds the domain fare and the ETA of an offer.
 */
internal data class DomainOfferProps(
    var domainFare: Fare? = null,
    var eta: String? = null,
)
