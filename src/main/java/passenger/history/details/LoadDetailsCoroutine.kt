/*
 * Fetches one booking by id and turns it into screen state. On success it posts a title with the
 * formatted pickup date, a receipt with vehicle, places, price and tip, and a tip flag, then
 * selects tab 0. On error it selects tab 1. All updates use postValue, so this suspend function
 * may run off the main thread.
 */
package passenger.history.details

import app.domain.result.Resource
import app.presentation.base.TitleState
import app.booking.model.DomainBookingStatus
import app.util.getString
import app.util.safeLet
import com.belronex.starminicabsApp.R

suspend fun HistoryDetailsViewModel.loadDetails(bookingId: String) {

    val bookingDetailsResource = fetchHistoryDetailsUseCase.fetchBookingHistoryDetails(bookingId)
    // A Resource that is neither Success nor Error leaves every LiveData and the selected tab
    // unchanged.
    if (bookingDetailsResource is Resource.Success) {
        val booking = bookingDetailsResource.data

        // The title is posted only when a pickup date exists; otherwise eventsLiveData keeps its
        // earlier value.
        booking.pickupDate?.let {
            eventsLiveData.postValue(
                TitleState(
                    title = getString(R.string.historyDetails_screen_title_bookingDetails),
                    subtitle = dateTimeFormatter.format2(it)
                )
            )
        }

        val vehicleName =
            booking.vehicle?.let {
                // VehicleNameFormatter is passed as the two-argument block that receives make and
                // model.
                safeLet(it.make, it.model, VehicleNameFormatter(it, this))
            }
                // if null, run this op to provide default result value
                // when elvis operator is used
                ?: getString(R.string.historyDetails_screen_subtitle_pickupDestination)


        detailsLiveData.postValue(
            HistoryDetailsReceiptViewModel(
                vehicleInfo = vehicleName,
                pickup = capitalizeStringFormatter.format(booking.pickup?.description),
                pickupDate = booking.pickupDate?.run { dateTimeFormatter.format2(this) },
                destination = capitalizeStringFormatter.format(booking.destination?.description),
                price = booking.price?.toDouble()?.let { historyPriceFormatter.format(it) }
                    ?: getString(R.string.historyDetails_screen_text_notAvailable),
                isCancelled = booking.status == DomainBookingStatus.CANCELLED,
                displayTipValue = booking.tip?.let {
                    historyPriceFormatter.format(it.value)
                }


            )
        )

        // Posts true when a tip exists, e.g. a cancelled booking without a tip posts false.
        cancelledLiveData.postValue(booking.tip != null)
        selectTab(0)
    } else if (bookingDetailsResource is Resource.Error) {
        selectTab(1)
    }
}
