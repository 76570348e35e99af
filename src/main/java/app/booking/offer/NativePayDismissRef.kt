/*
 * Adapts OfferViewModel to a no-argument function that reports the native pay dialog was
 * dismissed.
 */
package app.booking.offer

class NativePayDismissRef(private val viewModel: OfferViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onNativePayDialogDismissed()
    }
}
