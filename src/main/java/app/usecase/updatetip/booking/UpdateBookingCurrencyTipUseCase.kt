/*
 * Sets a fixed-currency tip on the current booking. It fetches the booking, then checks in turn
 * that it is placed, that it has an id and that the amount passes the currency validator. The
 * first failed check returns its own error; otherwise the repository's save result is returned as
 * is.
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

class UpdateBookingCurrencyTipUseCase(
    private val validator: AmountValidator,
    private val bookingTipRepository: SettingsRepository,
    private val bookingRepository: FetchCurrentBookingUseCase,

    ) : UpdateBookingTipUseCase {

    override suspend fun updateTipAmount(tip: Double): Result {
        val placement = bookingRepository.fetchBooking()

        // Only a placed booking can take a tip; any other placement returns the error below.
        return if (placement is BookingPlacement.PlacedBooking) {
            val bookingId = placement.domainBooking.bookingId
            if (bookingId != null) {
                if (validator.isValidCurrencyAmount(tip)) {
                    // The tip value is stored exactly as given, tagged as a currency amount.
                    val domainTip = DomainTip(
                        value = tip,
                        type = TipType.CURRENCY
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
