package app.menu

import app.domain.result.DataResult
import app.resources.Provider
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.CoroutineScope

class CouponsMenuItemCoroutine(private val scope: CoroutineScope, private val viewModel: MenuViewModel) :
    CoroutineScope by scope {

    suspend fun run() {
        // A failed read counts as not hidden, so the item stays visible when the setting is
        // unavailable.
        val hidden = when (val response = viewModel.shouldShowPromoCodeUseCase.read()) {
            is DataResult.Success -> response.data
            is DataResult.Failure -> false
        }
        val action = {
            viewModel.menuEvents.value = Provider(NoOpMenuEvent)
            viewModel.menuNavigator.coupons()
        }
        // Fills the callItem slot, not a coupons slot.
        viewModel.callItem.value = MenuItemViewModel(
            icon = viewModel.getDrawable(R.drawable.ic_promo_code),
            text = viewModel.getString(R.string.menu_screen_button_promo_codes),
            action = action,
            hidden = hidden)
    }
}
