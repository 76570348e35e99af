/*
 * Hosts the favourites flow and acts as the injector for its fragments. onCreate stops the
 * keyboard from resizing the window, inflates the layout, binds the activity to the favourites
 * component and then calls fetch on the view model. Fragments asking to be injected are matched by
 * type and bound to the same component.
 */
package com.belronex.passengerapp.presentation.favourites.presentation

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity
import app.databinding.BaseBinding
import app.favourites.di.getFavouritesComponent
import app.favourites.ui.FavouritesViewModel
import com.belronex.passengerapp.presentation.favourites.presentation.confirmfavourite.ConfirmFavouriteFragment
import com.belronex.passengerapp.presentation.favourites.presentation.editfavourite.EditFavouriteFragment
import com.belronex.passengerapp.presentation.favourites.presentation.favouriteaddress.AddFavouriteAddressFragment
import com.belronex.passengerapp.presentation.favourites.presentation.favouriteaddress.EditFavouriteAddressFragment
import com.belronex.starminicabsApp.R

class FavouritesActivity : BaseActivity<FavouritesViewModel>() {

    lateinit var binding: BaseBinding

    override fun inject(fragment: Fragment) {
        // Only these four fragment types are bound; any other fragment passed in is silently left
        // uninjected.
        when (fragment) {
            is AddFavouriteAddressFragment -> getFavouritesComponent().bind(fragment)
            is EditFavouriteAddressFragment -> getFavouritesComponent().bind(fragment)
            is ConfirmFavouriteFragment -> getFavouritesComponent().bind(fragment)
            is EditFavouriteFragment -> getFavouritesComponent().bind(fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // With ADJUST_NOTHING the keyboard overlays the content and the window is neither resized
        // nor panned.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_favourites, null, false)
        // Binding must happen before viewModel.fetch below, which needs the injected view model.
        getFavouritesComponent().bind(this)
        binding.lifecycleOwner = this

        setContentView(binding.root)
        viewModel.fetch()
    }
}
