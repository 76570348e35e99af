/*
 * Shows the user's favourites in a list under a toolbar. In onCreateView it inflates the layout,
 * injects itself, and builds a FavouriteListAdapter that pulls its items from the view model on
 * demand. It binds the view model to the layout and routes the toolbar's navigation tap to
 * viewModel.back(). Every time the fragment resumes it calls viewModel.resume().
 */
package com.belronex.passengerapp.presentation.settings.presentation.usersettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.databinding.ToolbarRecyclerBinding
import app.settings.favourites.UserSettingsViewModel
import app.settings.favourites.list.FavouriteListAdapter
import com.belronex.starminicabsApp.R

class UserSettingsFragment: BaseFragment<UserSettingsViewModel>() {

    lateinit var binding: ToolbarRecyclerBinding

    lateinit var favouritesAdapter: FavouriteListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ToolbarRecyclerBinding>(inflater, R.layout.fragment_user_settings, container, false)

        // Must come before the adapter and bindings below, because they all read viewModel.
        inject()

        // The adapter gets a reference to getFavouritesList rather than a list, so it reads
        // whatever the view model holds each time it asks.
        favouritesAdapter = FavouriteListAdapter(viewModel::getFavouritesList)

        // The lifecycle owner lets the layout's data-binding expressions follow live data while
        // the fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { viewModel.back() }
        binding.recyclerView.adapter = favouritesAdapter

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroy() {

    }
}
