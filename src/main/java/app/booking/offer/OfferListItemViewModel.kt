/*
 * Immutable card data for one offer in the booking list: the texts, icon, flags and selection
 * callback that OfferViewModelImpl's buildOfferCards fills in from an offer and its fare state.
 */
package app.booking.offer

import android.graphics.drawable.Drawable
import app.presentation.base.ActionState

data class OfferListItemViewModel(
    val id: String,
    @JvmField val name: String,
    @JvmField val carIcon: Drawable?,
    val featureWheelchair: String,
    val featureSeats: String,
    @JvmField val featureEta: String,
    @JvmField val featureCost: String,
    @JvmField val extraInfo: ActionState<String>?,
    @JvmField val coupon: ActionState<String>?,
    @JvmField val listSeats: String,
    @JvmField val isAccessible: Boolean,
    @JvmField val isCurrent: Boolean,
    val onOfferItemSelected: (String) -> Unit
)
