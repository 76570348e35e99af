/*
 * Adapts the shared favourite-address screen for editing an existing favourite. After the base
 * class creates the view, it passes the favourite type from the edit screen's navigation arguments
 * to the view model and returns that same view.
 */
package com.belronex.passengerapp.presentation.favourites.presentation.favouriteaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.favourites.address.EditFavouriteAddressFragmentArgs
import app.favourites.address.EditFavouriteAddressViewModel
import app.favourites.address.FavouriteAddressFragment

class EditFavouriteAddressFragment : FavouriteAddressFragment<EditFavouriteAddressViewModel>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is created by super before the favourite type is set, and it is returned as is.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel.apply {
            // The favourite type comes from the edit-specific generated arguments class, resolved
            // when value is read.
            setFavouriteType(navArgs<EditFavouriteAddressFragmentArgs>().value.favouriteType)
        }
        return view
    }

    override fun onViewDestroy() {
    }
}
