/*
 * Saves a tip as a fixed currency amount in the user settings, but only after the validator
 * accepts the amount; a rejected amount returns an error without saving anything.
 */
package app.domain.amount

import app.domain.result.Result
import app.domain.tip.DomainTip
import app.domain.tip.DomainUserSettings
import app.domain.tip.TipType
import app.usecase.updatetip.UpdateBookingTipUseCase
import app.validation.AmountValidator
import usersettings.repository.UserSettingsRepository

class CurrencyUseCase(
    private val validator: AmountValidator,
    private val formatter: UserSettingsRepository
) : UpdateBookingTipUseCase {
    override suspend fun updateTipAmount(amount: Double): Result {
        return if (validator.isValidCurrencyAmount(amount))
            formatter.saveUserSettings(DomainUserSettings(DomainTip(amount, TipType.CURRENCY)))
        else Result.Error()
    }

}
