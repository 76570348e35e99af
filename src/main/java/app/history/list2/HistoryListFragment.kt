/*
 * Serves as the base screen for a paged history list: it inflates the list layout, binds it to the
 * view model, sets the action bar title and loads more pages as the user scrolls. The scroll
 * listener asks for the next page when the view is within ten rows of the end, the previous fetch
 * has finished and the model has not reported its last page. Subclasses choose the view model type
 * and supply onViewDestroy, which runs after the base view teardown.
 */
package app.history.list2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding2
import app.ui.base.BaseFragment
import app.ui.base.inject
import com.belronex.starminicabsApp.R

abstract class HistoryListFragment<T : HistoryListPageViewModel> : BaseFragment<T>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<RecyclerListBinding2>(inflater, R.layout.fragment_history_list_page, container, false)
        inject()
        binding.setLifecycleOwner(this).also {
            binding.setItem(viewModel)
        }
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
            title = getString(R.string.menu_screen_button_history)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                viewModel.apply {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    // For example, 8 visible rows starting at position 25 with 40 rows loaded give
                    // 8 + 25 + 10 = 43 >= 40, so the threshold is met.
                    val lastItemReached = visibleItemCount + pastVisibleItems + 10 >= totalItemCount
                    // load the next page only when a previous fetch exists and is no longer running
                    if (lastItemReached && fetchJob?.isActive == false) {
                        if (!endReached) {
                            fetchHistory()
                        }
                    }
                }
            }
        })
        viewModel.onScreenChanged()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroy()
    }

}
