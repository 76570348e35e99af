package app.offer.network

import app.booking.model.DomainFleet
import app.booking.model.DomainFleets
import app.booking.model.DomainOffer
import app.booking.model.OfferType2
import app.core.history.SeatType
import com.belronex.core.data.model.offer.Fleet
import com.belronex.core.data.model.offer.OfferType

/** The path segment of the offers call for this offer type. */
fun OfferType2.asNetworkApi(): OfferType = OfferType.valueOf(name.lowercase())

/** Fleets as the offer screen reads them: the ETA in minutes, each offer's seats and vehicle type. */
fun List<Fleet>.asDomain() = DomainFleets(map { fleet ->
    DomainFleet(fleet.fleetId, fleet.companyName, fleet.offers?.map { offer ->
        DomainOffer(offer.id, offer.name, offer.properties?.seats ?: 0,
            SeatType.values().firstOrNull { it.label == offer.properties?.vehicleType })
    }, fleet.eta?.duration)
})
