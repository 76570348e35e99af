/*
 * Turns a vehicle's make and model into display text as a two-argument function value, adding the
 * vehicle's colour when it has one.
 */
package app.elnovia.driverdetails

import app.booking.model.DomainVehicle
import app.util.getFormattedString
import com.belronex.starminicabsApp.R

class DriverVehicleFormatter(
    private val vehicleDetails: DomainVehicle,
    private val viewModel: DriverDetailsViewModel
) : (String, String) -> String {
    /**
     * A null colour falls through to the format string that has no colour slot.
     */
    override fun invoke(make: String, model: String): String = vehicleDetails.colour?.let {
        viewModel.getFormattedString(R.string.elnoVia_driverVehicleFormat_withColor, make, model, it)
    } ?: viewModel.getFormattedString(R.string.elnoVia_driverVehicleFormat_withoutColor, make, model)
}
