/*
 * Carries out a card deletion. It sets the view model to tab 2, the same tab it sets while payment
 * methods load, then launches deleteCardCoroutine in the view model scope. When the event holds no
 * card, the coroutine does nothing.
 */
package app.payments.paymentmethods

import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.payments.presentation.paymentmethods.PaymentMethodsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteCreditCardAction(private val fragment: PaymentMethodsFragment, private val cardToDelete: DeleteCardEvent) : () -> Unit{
    override fun invoke() {
        val viewModel = fragment.viewModel
        val domainCardToDelete = cardToDelete.cardToDelete
        viewModel.selectTab(2)
        viewModel.viewModelScope.launch {
            domainCardToDelete?.let { viewModel.deleteCardCoroutine(it) }
        }
    }
}
