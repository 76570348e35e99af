/*
 * Wraps trackPickupFieldSelected on the given receiver as a no-argument function.
 */
package app.booking.address2

class TrackPickupFieldSelectedRef(private val receiver: AddressViewModel) : Function0<Unit> {
    public override fun invoke() {
        this.receiver.trackPickupFieldSelected()
    }
}
