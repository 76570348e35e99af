/*
 * Builds the list of tip options for the current booking. It fetches the booking, reads the type
 * of its tip, and asks the address repository for suggestions keyed by that type. Placed and
 * not-yet-placed bookings follow the same path; only Idle stops early.
 */
package app.usecase.fetchtip.elnovia

import app.booking.model.DomainBooking
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.address2.AddressRepository
import app.domain.result.Resource
import app.domain.tip.DomainTip
import app.error.AppError

class FetchElnoViaTipValuesUseCase(
    private val currentBookingRepository: FetchCurrentBookingUseCase,
    private val tipOptionsRepository: AddressRepository,
) : ElnoViaTipValues {
    override suspend fun fetchTips(): Resource<List<DomainTip>> {
        return when (val bookingPlacement = currentBookingRepository.fetchBooking()) {
            is BookingPlacement.PlacedBooking -> {
                getTipFromBooking(bookingPlacement.domainBooking)
            }

            is BookingPlacement.NotPlacedBooking -> {
                getTipFromBooking(bookingPlacement.domainBooking)
            }

            // Idle carries no booking, so there is no tip type to look up.
            BookingPlacement.Idle -> {
                Resource.Error(AppError("Could not fetch current booking"))
            }
        }
    }

    private suspend fun getTipFromBooking(domainBooking: DomainBooking): Resource<List<DomainTip>> {
        // A booking without a tip returns an error here, before any repository call.
        val tipType =
            domainBooking.tip?.type ?: return Resource.Error(AppError("No booking tip set"))
        return when (val tipValues = tipOptionsRepository.getAddressSuggestions(tipType)) {
            is Resource.Success -> {
                // Success is passed back as-is, list included.
                tipValues
            }

            is Resource.Error -> {
                // The repository's own error is dropped and replaced with a generic message.
                Resource.Error(AppError("Problem fetching tip options"))
            }
        }
    }
}
