/*
 * Maps the type of a chosen favourite to its analytics event and hands it to
 * trackAnalyticsEventUseCase.track, returning whatever that call returns.
 */
package app.booking.address2

import app.analytics.events2.PickupDestinationFavouriteAddressSelected
import app.analytics.events2.PickupDestinationFavouriteHomeSelected
import app.analytics.events2.PickupDestinationFavouriteWorkSelected
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType

/**
 * Tracks the analytics event that matches the type of the selected favourite
 */
internal suspend fun AddressViewModel.handleFavouriteSelectedCoroutine(
    domainFavourite: DomainFavourite
) = when (domainFavourite.type) {
    // The when has no else branch, so it compiles only while these three cases cover every
    // DomainFavouriteType; a new type needs its own branch here.
    DomainFavouriteType.HOME -> trackAnalyticsEventUseCase.track(PickupDestinationFavouriteHomeSelected)
    DomainFavouriteType.WORK -> trackAnalyticsEventUseCase.track(PickupDestinationFavouriteWorkSelected)
    DomainFavouriteType.CUSTOM -> trackAnalyticsEventUseCase.track(PickupDestinationFavouriteAddressSelected)
}
