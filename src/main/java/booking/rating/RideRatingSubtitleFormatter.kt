package booking.rating

import app.util.getFormattedString
import com.belronex.starminicabsApp.R
import org.threeten.bp.ZonedDateTime

/**
 * Builds the rating subtitle from the formatted ride date and the formatted address.
 */

internal class RideRatingSubtitleFormatter(private val viewModel: BookingRatingViewModel) :
        (ZonedDateTime, String) -> String {

    /**
     * Combines the formatted date and address through the ride_rating_subtitle_format string
     * resource.
     */
    override fun invoke(date: ZonedDateTime, address: String): String {
        val formattedDate = viewModel.dateFormatter.format2(date)
        val formattedAddress = viewModel.addressFormatter.format(address)

        // Date is passed first and address second, matching the format's argument order.
        return viewModel.getFormattedString(R.string.ride_rating_subtitle_format,
                formattedDate, formattedAddress)
    }
}
