/*
 * Forwards to onNativePayDialogDismissed exactly as NativePayDismissRef does, as a no-argument
 * function.
 */
package app.booking.offer

class NativePayDismissedCallbackRef(private val viewModel: OfferViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onNativePayDialogDismissed()
    }
}
