package app.booking.map

import android.view.View
import androidx.lifecycle.Observer
import app.resources.Event
import com.belronex.booking.presentation.BookingActivity

class TertiaryChipObserver(
    private val activity: BookingActivity
) : Observer<Event<ChipItem>> {

    /**
     * Only promo code chips are handled; a hidden one removes the chip from layout entirely.
     */
    override fun onChanged(event: Event<ChipItem>) {
        event.getContentIfNotHandled()?.let { chipItem ->
            if (chipItem is PromoCodeEvent) {
                if (chipItem.isVisible) {
                    activity.binding.activityBookingTertiaryChipText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        chipItem.startIcon,
                        null,
                        chipItem.endIcon,
                        null
                    )
                    activity.binding.activityBookingTertiaryChipText.text = chipItem.text
                    // ActionClickListener gets the callback as given, which may be null.
                    activity.binding.activityBookingTertiaryChip.setOnClickListener(ActionClickListener(chipItem.callback))
                    activity.binding.activityBookingTertiaryChip.visibility = View.VISIBLE
                } else
                    activity.binding.activityBookingTertiaryChip.visibility = View.GONE
            }
        }
    }

}
