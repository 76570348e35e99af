/*
 * Saves a tip as a percentage in the user settings once the validator accepts it. The check sees
 * the amount truncated to an integer, so 12.7 is validated as 12 while 12.7 is stored.
 */
package app.domain.amount

import app.domain.result.Result
import app.domain.tip.DomainTip
import app.domain.tip.DomainUserSettings
import app.domain.tip.TipType
import app.usecase.updatetip.UpdateBookingTipUseCase
import app.validation.AmountValidator
import usersettings.repository.UserSettingsRepository

class PercentageUseCase(
    private val validator: AmountValidator,
    private val formatter: UserSettingsRepository
) : UpdateBookingTipUseCase {
    override suspend fun updateTipAmount(amount: Double): Result {
        return if (validator.isValidPercentage(amount.toInt()))
            formatter.saveUserSettings(DomainUserSettings(DomainTip(amount, TipType.PERCENTAGE)))
        else Result.Error()
    }

}
