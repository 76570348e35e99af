/*
 * Formats a vehicle's make and model into a display name. It uses the format that includes the
 * plate when the vehicle has one, and the plate-less format otherwise. As a two-argument function
 * it is handed to safeLet in loadDetails.
 */
package passenger.history.details

import app.booking.model.DomainVehicle
import app.util.getFormattedString
import com.belronex.starminicabsApp.R

class VehicleNameFormatter(
    private val vehicleInfo: DomainVehicle,
    private val viewModel: HistoryDetailsViewModel
) : Function2<String, String, String> {

    override fun invoke(make: String, model: String): String =
        vehicleInfo.plate?.let {
            viewModel.getFormattedString(
                R.string.historyDetails_vehicleFormat,
                make,
                model,
                it
            )
        }
            ?: viewModel.getFormattedString(
                R.string.historyDetails_vehicleFormat_withoutPlate,
                make,
                model
            )
}
