/*
 * Builds the two-sided account switch for the pickup screen from the current and the other
 * account, with personal always on the start side.
 */
package app.pickup

import app.domain.account.AccountType
import app.domain.account.DomainAccount
import app.util.getDrawable
import app.util.getString
import com.belronex.starminicabsApp.R

class PickupAccountCombiner(
    private val viewModel: PickupViewModel,
) : (DomainAccount, DomainAccount) -> PickupSwitchAccountViewModel {
    override fun invoke(current: DomainAccount, other: DomainAccount) =
        PickupSwitchAccountViewModel(
            textStart = viewModel.getString(R.string.pickup_screen_label_personal),
            iconStart = viewModel.getDrawable(R.drawable.ic_personal_account_outline),
            textEnd = (current.takeIf {
                it.type != AccountType.PERSONAL
            } ?: other).name ?: viewModel.getString(R.string.pickup_screen_label_business),
            iconEnd = viewModel.getDrawable(R.drawable.ic_business_account_outline),
            isChecked = current.type == AccountType.PERSONAL
        )
}
