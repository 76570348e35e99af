/*
 * Applies an address change to the current booking and submits it. The booking is fetched and
 * edited in place only when it is a NotPlacedBooking. Its domainBooking then goes to
 * bookingSaver.submit, and that call's Result is returned.
 */
package app.booking.address3

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.result.Result
import app.error.AppError
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.presentation.AddressFieldType

class BookingAddressUpdaterImpl(
    private val bookingRepository: FetchCurrentBookingUseCase,
    private val bookingSaver: RatingSubmitter
) : BookingAddressUpdater {

    override suspend fun updateAddress(type: AddressFieldType, domainAddress: DomainAddress?): Result {
        val booking = bookingRepository.fetchBooking()
        // Any other placement gets an error, and nothing is submitted.
        return if (booking is BookingPlacement.NotPlacedBooking) {
            updateBooking(type, booking, domainAddress)
            // This runs after updateBooking, so the submitted domainBooking carries the change;
            // field types other than PICKUP and DESTINATION submit it unchanged.
            bookingSaver.submit(booking.domainBooking)
        } else {
            Result.Error(AppError("Can only update addresses on a NotPlacedBooking"))
        }
    }

    /**
     * A null domainAddress clears the chosen field.
     */
    private fun updateBooking(type: AddressFieldType, booking: BookingPlacement.NotPlacedBooking, domainAddress: DomainAddress?) {
        val domainBooking = booking.domainBooking
        when (type) {
            AddressFieldType.PICKUP -> {
                domainBooking.pickup = domainAddress
            }

            AddressFieldType.DESTINATION -> {
                domainBooking.destination = domainAddress
            }

            else -> Unit
        }
    }
}
