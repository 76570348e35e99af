package app.offer.domain

import app.booking.model.DomainFleets
import app.booking.model.OfferType2
import app.domain.result.Resource

/*
 * The [FleetRepository] defines the operations performed in the domain layer to
 * manage the fleet information.
 */
interface FleetRepository {
    /**
     * Latitude, longitude and lang may be null; the type selects which offer's fleets are fetched.
     */
    suspend fun fetchFleets(type: OfferType2, latitude: Double?, longitude: Double?, lang: String?): Resource<DomainFleets>
}
