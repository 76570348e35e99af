/*
 * Builds the payment-methods menu entry and publishes it to accountItems. The entry is visible
 * only when the current account is not a business account, and its click action posts a no-op menu
 * event and then opens payments.
 */
package app.menu

import app.resources.Event
import app.util.getDrawable
import app.util.getString
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.CoroutineScope

class PaymentsMenuItemCoroutine(private val scope: CoroutineScope, private val viewModel: MenuViewModel) :
    CoroutineScope by scope {

    suspend fun run() {
        // Shown only for personal accounts, whose list holds their cards; business accounts pay
        // through the business.
        val isVisible = !viewModel.isBusinessAccountUseCase.isBusinessAccount()
        // The lambda is only stored; the navigator is called when the entry is tapped.
        val action = {
            viewModel.goToMenuEvents.value = Event(NoOpMenuEvent)
            viewModel.menuNavigator.openPayments()
        }
        // Each run replaces the whole accountItems value with this single entry.
        viewModel.accountItems.value = MenuItemViewModel(
            icon = viewModel.getDrawable(R.drawable.ic_payment),
            text = viewModel.getString(R.string.menu_screen_button_paymentMethods),
            onClick = action,
            isVisible = isVisible)
    }
}
