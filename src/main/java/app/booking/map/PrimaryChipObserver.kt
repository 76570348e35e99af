/*
 * Observes chip events for the primary chip and styles the chip by event type. An ETA event gets a
 * plain background, no click action and text bolded from its boldIndex. A booking-in-progress
 * event gets a ripple background and an EtaCheckAction click handler. Any other ChipItem type
 * leaves the chip unchanged.
 */
package app.booking.map

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.Observer
import app.resources.Event
import com.belronex.booking.presentation.BookingActivity
import com.belronex.starminicabsApp.R

class PrimaryChipObserver(
    val activity: BookingActivity
) : Observer<Event<ChipItem>> {

    override fun onChanged(event: Event<ChipItem>) {
        event.getContentIfNotHandled()?.let { chipItem ->
            when (chipItem) {
                is EtaEvent -> {
                    activity.binding.primaryChip.background =
                        activity.getDrawable(R.drawable.shape_white_rectangle_100dp)
                    // Removes any click listener that an earlier booking-in-progress event set on
                    // the chip.
                    activity.binding.primaryChip.setOnClickListener(null)
                    // The span runs from boldIndex to the text length, so boldIndex must lie
                    // within 0..text.length or setSpan throws. Example: text "ETA 5 min" with
                    // boldIndex 4 bolds "5 min".
                    activity.showPrimaryChip(
                        SpannableStringBuilder(chipItem.text).apply {
                            // Bold from boldIndex up to the end of the text
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                chipItem.boldIndex,
                                chipItem.text.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        },
                        startIcon = chipItem.startIcon,
                        onClickListener = null,
                    )
                }
                is BookingInProgressEvent -> {
                    // The ripple background replaces the plain one set by an ETA event, and the
                    // EtaCheckAction handler receives this observer.
                    activity.binding.primaryChip.background =
                        activity.getDrawable(R.drawable.ripple_pickup_chip)
                    activity.showPrimaryChip(
                        chipItem.text,
                        chipItem.startIcon,
                        onClickListener = EtaCheckAction(this@PrimaryChipObserver),
                    )
                }
            }

        }
    }

}
