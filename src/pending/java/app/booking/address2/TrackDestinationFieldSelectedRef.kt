/*
 * Wraps trackDestinationFieldSelected on the given receiver as a no-argument function.
 */
package app.booking.address2

class TrackDestinationFieldSelectedRef(private val receiver: AddressViewModel) : Function0<Unit> {
    public override fun invoke() {
        this.receiver.trackDestinationFieldSelected()
    }
}
