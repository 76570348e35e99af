package app.booking.offer

import android.graphics.drawable.Drawable
import app.presentation.base.ActionState

/**
 * Row state for one offer card; onOfferItemSelected is called with the offer id, which must match
 * an id in the selected fleet's offers.
 */
data class OfferListItemViewModel(
    val id: String,
    val name: String,
    val carIcon: Drawable?,
    val featureWheelchair: String,
    val featureSeats: String,
    val featureEta: String,
    val featureCost: String,
    val extraInfo: ActionState<String>?,
    val coupon: ActionState<String>?,
    val listSeats: String,
    val isAccessible: Boolean,
    val isCurrent: Boolean,
    val onOfferItemSelected: (String) -> Unit
)
