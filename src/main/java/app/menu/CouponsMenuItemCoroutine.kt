/*
 * Builds the promo-code menu entry and publishes it to the view model's callItem slot. Its
 * visibility comes from the eligibility use case, and its click action posts a no-op menu event
 * and opens coupons.
 */
package app.menu

import app.domain.result.Resource
import app.resources.Event
import app.util.getDrawable
import app.util.getString
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.CoroutineScope

class CouponsMenuItemCoroutine(private val scope: CoroutineScope, private val viewModel: MenuViewModel) :
    CoroutineScope by scope {

    suspend fun run() {
        // The setting says whether the item shows; a failed read hides it.
        val isVisible = when (val response = viewModel.shouldShowPromoCodeUseCase.isEligible()) {
            is Resource.Success -> response.data
            is Resource.Error -> false
        }
        // The lambda is only stored in the entry; navigation happens on tap, not when run is
        // called.
        val action = {
            viewModel.goToMenuEvents.value = Event(NoOpMenuEvent)
            viewModel.menuNavigator.openCoupons()
        }
        // This is written once the eligibility call has returned, so the entry appears with its
        // final visibility and replaces the previous callItem value.
        viewModel.callItem.value = MenuItemViewModel(
            icon = viewModel.getDrawable(R.drawable.ic_promo_code),
            text = viewModel.getString(R.string.menu_screen_button_promo_codes),
            onClick = action,
            isVisible = isVisible)
    }
}
