/*
 * Handles a favourite picked on the pickup screen. It sends an analytics event chosen by the
 * favourite's type, puts the favourite's address into the destination field, and then calls the
 * view model's completion callback if there is one. All three steps run in order inside one
 * suspend call, so the callback runs only after the address update call has returned.
 */
package app.pickup

import app.analytics.events2.PickupFavouriteAddressSelected
import app.analytics.events2.PickupFavouriteHomeSelected
import app.analytics.events2.PickupFavouriteWorkSelected
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.presentation.AddressFieldType

class HandleFavouriteSelectedCoroutine(pickupViewModel: PickupViewModel, domainFavourite: DomainFavourite) {
    public final val viewModel: PickupViewModel
    public final val favourite: DomainFavourite

    init {
        this.viewModel = pickupViewModel
        this.favourite = domainFavourite
    }

    public final suspend fun invoke() {
        // Track which kind of favourite was picked, by the position of its type
        when (this.favourite.type.ordinal) {
            // An ordinal above 2 matches no branch, so no event is sent, but the address update
            // below still runs.
            0 -> {
                this.viewModel.trackAnalyticsEventUseCase.track(PickupFavouriteHomeSelected)
            }
            1 -> {
                this.viewModel.trackAnalyticsEventUseCase.track(PickupFavouriteWorkSelected)
            }
            2 -> {
                this.viewModel.trackAnalyticsEventUseCase.track(PickupFavouriteAddressSelected)
            }
        }

        this.viewModel.updateBookingAddressUseCase.updateAddress(
            AddressFieldType.DESTINATION,
            this.favourite.address
        )
        // onCompleted is nullable, so without a callback the work ends after the address update.
        val onCompleted = this.viewModel.onCompleted
        if (onCompleted != null) {
            onCompleted.invoke()
        }
    }
}
