/*
 * Sends a tip-type popup choice to selectTipType on the fragment's view model, and reports the
 * click as handled only for the currency and percentage items.
 */
package app.tips.settip

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.domain.tip.TipType
import com.belronex.starminicabsApp.R

class TipTypeMenuListener(private val fragment: SetTipFragment) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Any other item id returns false, leaving the click unconsumed.
        return when (item.itemId) {
            R.id.menu_tip_types_currency -> {
                fragment.viewModel.selectTipType(TipType.CURRENCY)
                true
            }
            R.id.menu_tip_types_percentage -> {
                fragment.viewModel.selectTipType(TipType.PERCENTAGE)
                true
            }
            else -> false
        }
    }
}
