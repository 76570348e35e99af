/*
 * Decides whether to show the waiting-for-driver prompt using only the current booking, and always
 * wraps the answer in Resource.Success. Only a PlacedBooking can yield true, and only when its
 * pickup time has passed by enough and it has no driver.
 */
package c.a.c.s.d.waitingfordriverprompt

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.usecase.state.BooleanStateUseCase
import app.domain.result.Resource
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class ShouldShowWaitingForDriverPromptUseCaseImpl(
    private val repository: FetchCurrentBookingUseCase,
) : BooleanStateUseCase {
    override suspend fun isEligible(): Resource<Boolean> {
        val shouldDisplayPrompt: Boolean =
            when (val bookingResource = repository.fetchBooking()) {
                is BookingPlacement.PlacedBooking -> {
                    val booking = bookingResource.domainBooking

                    // The prompt shows once the pickup time is at least two minutes past and no driver is assigned
                    val twoMinutesAfterScheduleTime =
                        booking.pickupDate?.let { scheduledTime ->
                            Duration.between(scheduledTime, ZonedDateTime.now()).seconds >= 120
                        } ?: false
                    val driver = booking.driver
                    twoMinutesAfterScheduleTime && driver == null
                }

                is BookingPlacement.NotPlacedBooking,
                is BookingPlacement.Idle -> {
                    false
                }
            }
        return Resource.Success(shouldDisplayPrompt)
    }
}
