/*
 * Completes the add-card flow once a redirect result arrives, by handing the selected card id,
 * request code and intent to the confirmation use case. On Idle it checks that the saved list now
 * holds the card, tracks success and calls onCompleted. On Error it returns to the first tab,
 * tracks failure and shows the generic dialog.
 */
package app.payment.addmethod

import android.content.Intent

import app.ui.base.GenericDialogErrorEvent
import app.resources.Event
import app.domain.result.Result
import app.analytics.events.AddPaymentMethodFailed
import app.analytics.events.AddPaymentMethodSucceeded

class RedirectCoroutine(
  private val viewModel: AddPaymentMethodViewModel,
  private val requestCode: Int,
  private val data: Intent?,
) {

  suspend fun run() {
    when (
      viewModel.redirectUseCase.confirmPaymentMethod(
        viewModel.selectedPaymentMethod?.id,
        requestCode,
        data,
      )
    ) {
      is Result.Idle -> {
        // onCompleted runs after this lookup ends, whether or not the card was found.
        viewModel.verifyAddedPaymentMethod(viewModel.selectedPaymentMethod?.id)
        viewModel.eventBus.track(AddPaymentMethodSucceeded)
        viewModel.onCompleted()
      }

      is Result.Error -> {
        viewModel.selectTab(0)
        viewModel.eventBus.track(AddPaymentMethodFailed)
        viewModel.dialog.postValue(Event(GenericDialogErrorEvent()))
      }
    }
  }
}
