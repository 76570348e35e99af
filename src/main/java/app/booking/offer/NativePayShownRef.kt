/*
 * Adapts OfferViewModel to a no-argument function that reports the native pay dialog was shown.
 */
package app.booking.offer

class NativePayShownRef(private val viewModel: OfferViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onNativePayDialogShown()
    }
}
