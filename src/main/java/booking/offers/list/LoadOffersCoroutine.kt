/*
 * Loads a fleet's offers and turns each into a row model for the offer sheet, or shows an error
 * dialog and dismisses the sheet when the fleet fetch fails. It runs as the coroutine block
 * launched by OfferListViewModel.loadOffers. It fills the view model's shared offers list, which
 * OnOfferItemSelectedCoroutine later searches by id, and gives every row an OfferSelectedHandler.
 */
package booking.offers.list

import app.booking.offer.OfferListItemViewModel
import app.core.history.SeatType
import app.domain.result.Resource
import app.presentation.base.ActionState
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import app.util.getDrawable
import app.util.getFormattedString
import app.util.getString
import com.belronex.starminicabsApp.booking.R
import kotlinx.coroutines.CoroutineScope

class LoadOffersCoroutine(
	private val viewModel: OfferListViewModel,
	private val fleetId: String
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Without a current offer id nothing is loaded or posted, and the sheet is not dismissed.
		val currentOfferId = viewModel.fetchCurrentOfferId() ?: return

		when (val resource = viewModel.fetchFleetByIdUseCase.fetchFleetById(fleetId)) {
			is Resource.Success -> {
				val fleet = resource.data
				// Clearing first keeps repeated loads from duplicating offers.
				viewModel.offers.clear()
				viewModel.offers.addAll(fleet.offers.orEmpty())
				viewModel.offerItems.postValue(viewModel.offers.map { offer ->
					val carRes = when (offer.vehicleType) {
						// Wheelchair offers get a van, or an XL van above six seats; other offers
						// get a sedan up to four seats, a van at five or six, else an XL van, so 7
						// seats gives ic_van_xl.
						SeatType.WHEELCHAIR -> if (offer.seats > 6) R.drawable.ic_van_xl else R.drawable.ic_van
						else -> when {
							offer.seats <= 4 -> R.drawable.ic_sedan
							offer.seats in 5..6 -> R.drawable.ic_van
							else -> R.drawable.ic_van_xl
						}
					}

					val carIcon = viewModel.getDrawable(carRes)
					val wheelchairFriendly = viewModel.getString(com.belronex.starminicabsApp.R.string.booking_screen_button_wheelchair)
					val passengersCount = offer.seats.toString()

					OfferListItemViewModel(
						id = offer.id.orEmpty(),
						name = offer.name.orEmpty(),
						carIcon = carIcon,
						featureWheelchair = wheelchairFriendly,
						featureSeats = passengersCount,
						featureEta = fleet.eta?.let { viewModel.getFormattedString(com.belronex.starminicabsApp.R.string.offers_screen_label_eta, it.toString()) } ?: "",
						featureCost = "",
						extraInfo = ActionState(),
						coupon = ActionState(),
						listSeats = offer.seats.toString(),
						isAccessible = offer.vehicleType == SeatType.WHEELCHAIR,
						isCurrent = currentOfferId == offer.id,
						onOfferItemSelected = OfferSelectedHandler(viewModel, offer, currentOfferId),
					)
				})
			}
			is Resource.Error -> {
				viewModel.dialog.postValue(Event(GenericDialogErrorEvent()))
				viewModel.onDismiss()
			}
		}
	}
}
