/*
 * Observes chip events for the secondary chip and acts only on DeliveryEventChip. It fills in the
 * chip's text and its start and end icons, sets a click handler, and then makes the chip visible.
 * Other chip types leave the chip as it is.
 */
package app.booking.map

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.resources.Event
import com.belronex.booking.presentation.BookingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecondaryChipObserver(
    private val activity: BookingActivity
) : Observer<Event<ChipItem>> {

    override fun onChanged(event: Event<ChipItem>) {
        event.getContentIfNotHandled()?.let { chipItem ->
            when (chipItem) {
                is DeliveryEventChip -> {
                    activity.binding.secondaryChipText.text = chipItem.text
                    // Passing null for top and bottom leaves only the start and end drawables,
                    // each sized to its intrinsic bounds.
                    activity.binding.secondaryChipText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        chipItem.startIcon,
                        null,
                        chipItem.endIcon,
                        null
                    )
                    // Each event replaces the previous listener. Each tap launches a new
                    // DeliveryChipCoroutine, so repeated taps start separate runs.
                    activity.binding.secondaryChip.setOnClickListener(
                        LambdaClickListener {
                            with(activity.viewModel) {
                                // The call runs on the main thread (it navigates) on the view model's
                                // scope, so it is cancelled when the view model is cleared.
                                viewModelScope.launch(Dispatchers.Main) {
                                    DeliveryChipCoroutine(this@with).run()
                                }
                            }
                        }
                    )
                    activity.binding.secondaryChip.visibility = View.VISIBLE
                }
            }
        }
    }

}
