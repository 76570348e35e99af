/*
 * Supplies the two history tabs to a view pager, taking page count, fragment creation and titles
 * from the HistoryTab enum. The enum order is the page position, so reordering or adding constants
 * changes which fragment and title each position gets.
 */
package app.history

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.history.list2.HistoryListUpcomingBookingsFragment
import app.history.list2.YourRidesFragment
import com.belronex.starminicabsApp.R

class HistoryPagerAdapter constructor(val context: Context?, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    enum class HistoryTab(@StringRes val titleResId: Int, val fragmentClass: Class<out Fragment>) {
        RIDES(R.string.history_tabYourRides, YourRidesFragment::class.java),
        UPCOMING_RIDES(R.string.history_tabUpcomingRides, HistoryListUpcomingBookingsFragment::class.java)
    }

    /**
     * Creates a new fragment by reflection, so each listed fragment class needs a public
     * no-argument constructor.
     */
    override fun getItem(position: Int): Fragment = HistoryTab.values()[position].fragmentClass.newInstance()

    override fun getCount() = HistoryTab.values().size

    override fun getPageTitle(position: Int): CharSequence? {
        return context?.getString(HistoryTab.values()[position].titleResId)
    }

}
