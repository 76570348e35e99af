/*
 * Starts a delete of the shared view model's current favourite by running DeleteFavouriteCoroutine
 * on Dispatchers.IO in the edit view model's scope.
 */
package app.favourite.edit

import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.favourites.presentation.editfavourite.EditFavouriteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteFavouriteAction(private val fragment: EditFavouriteFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // When the shared LiveData has no value yet, this returns before selecting a tab or
        // launching anything.
        val favourite = fragment.sharedFavouritesViewModel.favourites.value ?: return
        viewModel.selectTab(2)
        viewModel.viewModelScope.launch(Dispatchers.IO){
            DeleteFavouriteCoroutine(favourite, viewModel).run()
        }
    }
}
