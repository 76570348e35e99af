/*
 * Observes chip events for the tertiary chip and acts only on PromoCodeEvent. A visible event sets
 * the icons, text and click callback before showing the chip.
 */
package app.booking.map

import android.view.View
import androidx.lifecycle.Observer
import app.resources.Event
import com.belronex.booking.presentation.BookingActivity

class TertiaryChipObserver(
    private val activity: BookingActivity
) : Observer<Event<ChipItem>> {

    override fun onChanged(event: Event<ChipItem>) {
        event.getContentIfNotHandled()?.let { chipItem ->
            if (chipItem is PromoCodeEvent) {
                // A hidden event sets the chip to GONE rather than INVISIBLE, so it takes no
                // layout space.
                if (chipItem.isVisible) {
                    activity.binding.tertiaryChipText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        chipItem.startIcon,
                        null,
                        chipItem.endIcon,
                        null
                    )
                    activity.binding.tertiaryChipText.text = chipItem.text
                    // ActionClickListener receives the event's callback, which may be null.
                    activity.binding.tertiaryChip.setOnClickListener(ActionClickListener(chipItem.callback))
                    activity.binding.tertiaryChip.visibility = View.VISIBLE
                } else
                    activity.binding.tertiaryChip.visibility = View.GONE
            }
        }
    }

}
