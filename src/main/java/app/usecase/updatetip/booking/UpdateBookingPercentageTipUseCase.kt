/*
 * Sets a percentage tip on the current booking with the same checks as the currency variant:
 * placed booking, non-null id, then a valid amount. The repository's save result is returned
 * unchanged.
 */
package app.usecase.updatetip.booking

import app.booking.placement.BookingPlacement
import app.booking.repository.SettingsRepository
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.tip.DomainTip
import app.domain.tip.TipType
import app.domain.result.Result
import app.domain.tip.DomainUpdateBookingTipRequest
import app.error.AppError
import app.usecase.updatetip.UpdateBookingTipUseCase
import app.validation.AmountValidator

class UpdateBookingPercentageTipUseCase(
    private val validator: AmountValidator,
    private val bookingTipRepository: SettingsRepository,
    private val bookingRepository: FetchCurrentBookingUseCase,

    ) : UpdateBookingTipUseCase {
    override suspend fun updateTipAmount(tip: Double): Result {
        val placement = bookingRepository.fetchBooking()

        // Any placement other than a placed booking fails early, before its id is read.
        return if (placement is BookingPlacement.PlacedBooking) {
            val bookingId = placement.domainBooking.bookingId
            if (bookingId != null) {
                // The validator sees the tip truncated toward zero, so 12.7 is checked as 12.
                if (validator.isValidPercentage(tip.toInt())) {
                    // The original Double, not the truncated integer, goes into the request, so
                    // 12.7 is what gets saved.
                    val domainTip = DomainTip(
                        value = tip,
                        type = TipType.PERCENTAGE
                    )

                    bookingTipRepository.saveTip(
                        request = DomainUpdateBookingTipRequest(
                            bookingId = bookingId,
                            tip = domainTip
                        )
                    )
                } else {
                    Result.Error(AppError("Failed to update booking percentage tip"))
                }
            } else {
                Result.Error(AppError("Missing booking id"))
            }
        } else {
            Result.Error(AppError("Unable to update booking tip yet"))
        }
    }
}
