/*
 * Submits the entered tip through the use case matching the current tip type; on success it clears
 * that input and posts a submitted event, on error it posts a generic error dialog. Without a tip
 * type or parsable text, nothing is sent.
 */
package app.tips.settip

import app.domain.result.Result
import app.domain.tip.TipType
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent

suspend fun SetTipViewModel.submitTip() {
    tipType?.let { type ->
        if (type == TipType.PERCENTAGE) {
            // Only whole numbers pass: "12.5" gives null and is skipped.
            percentageText?.toIntOrNull()?.let {
                when (val tip = updatePercentageTipUseCase.updateTipAmount(it.toDouble())) {
                    is Result.Idle -> {
                        percentageText = null
                        submitEvent.postValue(Event(TipSubmittedState))
                    }
                    is Result.Error -> dialog.postValue(Event(GenericDialogErrorEvent()))
                }
            }
        } else {
            parseCurrencyAmount()?.let {
                when (val tip = updateCurrencyTipUseCase.updateTipAmount(it)) {
                    is Result.Idle -> {
                        currencyText = null
                        submitEvent.postValue(Event(TipSubmittedState))
                    }
                    is Result.Error -> dialog.postValue(Event(GenericDialogErrorEvent()))
                }
            }
        }
    }
}
