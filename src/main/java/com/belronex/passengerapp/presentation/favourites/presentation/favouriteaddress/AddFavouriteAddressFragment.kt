/*
 * Adapts the shared favourite-address screen for adding a favourite. Once the base class has built
 * the view, it reads the favourite type from this screen's navigation arguments and passes it to
 * the view model before the view is returned.
 */
package com.belronex.passengerapp.presentation.favourites.presentation.favouriteaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.favourites.address.AddFavouriteAddressFragmentArgs
import app.favourites.address.AddFavouriteAddressViewModel
import app.favourites.address.FavouriteAddressFragment

class AddFavouriteAddressFragment : FavouriteAddressFragment<AddFavouriteAddressViewModel>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class builds the view first. The favourite type is set on viewModel only after
        // that, and the view from super is returned unchanged.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel.apply {
            // navArgs gives a lazy holder. Reading value resolves the typed arguments from this
            // fragment's arguments at this point.
            setFavouriteType(navArgs<AddFavouriteAddressFragmentArgs>().value.favouriteType)
        }
        return view
    }

    override fun onViewDestroy() {
    }
}
