/*
 * Adapts OfferViewModel to a no-argument function that reports the native pay dialog was accepted.
 */
package app.booking.offer

class NativePayAcceptRef(private val viewModel: OfferViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onNativePayDialogAccepted()
    }
}
