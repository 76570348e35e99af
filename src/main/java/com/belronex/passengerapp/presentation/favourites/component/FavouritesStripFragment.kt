/*
 * Shows favourites as a horizontal strip inside a RecyclerView and exposes hooks for a host
 * screen. The adapter reads its data through a function reference to the view model, and
 * getFavourites refreshes that data on resume and in scrollToTop. runWhenLaidOut and
 * observeSelectedFavourite reach the binding or viewLifecycleOwner, so they must only be called
 * after onCreateView.
 */
package com.belronex.passengerapp.presentation.favourites.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.databinding.RecyclerBaseBinding as FragmentFavouritesStripBinding
import favourites.list.FavouritesAdapter
import favourites.strip.FavouritesStripViewModel
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.starminicabsApp.R

class FavouritesStripFragment : BaseFragment<FavouritesStripViewModel>() {

    lateinit var binding: FragmentFavouritesStripBinding
    lateinit var favouritesChipAdapter: FavouritesAdapter

    fun scrollToTop() {
        // The refresh is requested before the scroll, but the scroll does not wait for the new
        // data.
        viewModel.getFavourites()
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun runWhenLaidOut(callback: () -> Unit) {
        // Posting defers registering the listener until the view's current message queue work
        // runs, so only a later layout counts.
        binding.recyclerView.post {
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing itself before calling back makes this one-shot: the callback runs
                    // once, on the first layout change seen.
                    view.removeOnLayoutChangeListener(this)
                    callback()
                }
            })
        }
    }

    fun observeSelectedFavourite(callback: (DomainFavourite) -> Unit) {
        // The callback gets the event's content only when getContentIfNotHandled returns non-null.
        viewModel.selectedFavourite.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let(callback)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourites_strip, container, false)
        inject()
        favouritesChipAdapter = FavouritesAdapter(viewModel::getFavouritesList)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.recyclerView.adapter = favouritesChipAdapter

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.getFavourites()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
