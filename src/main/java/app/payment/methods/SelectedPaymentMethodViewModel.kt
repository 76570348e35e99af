package app.payment.methods

import android.graphics.drawable.Drawable

/**
 * The payment button of a booking form: the chosen method's label and icon, and what a tap does;
 * without onClick the method cannot be changed there.
 */
data class SelectedPaymentMethodViewModel(
    @JvmField val label: String,
    @JvmField val icon: Drawable?,
    val onClick: (() -> Unit)?
)
