/*
 * Keeps the edit-favourite screen's state in LiveData and hands work to helper classes, which read
 * its public use cases and callbacks and post results back into its LiveData. Saving runs
 * EditFavouriteCoroutine, delete tracking runs TrackFavouriteDeletionCoroutine, and refresh logs a
 * view event. The nullable callbacks let the host react to success and to closing.
 */
package app.favourite.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.FavouriteEditViewed
import app.analytics.tracking.EventTracker
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.resources.Event
import app.usecase.deletefavourite.DeleteFavouriteUseCase
import app.usecase.editfavourite.EditFavouriteUseCase
import app.usecase.textvalidation.TextValidator
import app.util.getFormattedString
import app.util.getString
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditFavouriteViewModel(
    application: PassengerAppApplication,
    val onCloseCallback: (() -> Unit)?,
    val onEditSuccess: (() -> Unit)?,
    val onDeleteSuccess: (() -> Unit)?,
    val onTypeSelected: ((DomainFavouriteType?) -> Unit)?,
    val editFavouriteUseCase: EditFavouriteUseCase,
    val deleteFavouriteUseCase: DeleteFavouriteUseCase,
    val getValidatedFavouriteNameUseCase: TextValidator,
    val trackAnalyticsEventUseCase: EventTracker
) : MainViewModel(application) {

    @JvmField val favouriteName = MutableLiveData<String>()
    @JvmField val nameError = MutableLiveData<String>()
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val isSaving = MutableLiveData(false)
    val isDeleting = MutableLiveData(false)
    @JvmField val hasEditFailed = MutableLiveData(false)
    /**
     * Carries FavouriteEdited or FavouriteDeleted, which the edit and delete coroutines post.
     */
    val navigationEvents = MutableLiveData<Event<EditFavouriteEvent>>()
    /**
     * UnitValue carries no data, so only the emission itself matters.
     */
    val toastEvents = MutableLiveData<Event<UnitValue>>()

    /** Shows [favourite] for editing: its screen title, and its name editable only for a custom place. */
    fun setFavourite(favourite: DomainFavourite) {
        // The name field starts as the screen title for the type: HOME and WORK each have their
        // own, and every other type gets the custom one.
        favouriteName.value = getString(when (favourite.type) {
            DomainFavouriteType.HOME -> R.string.favourite_edit_screen_title_home
            DomainFavouriteType.WORK -> R.string.favourite_edit_screen_title_work
            else -> R.string.favourite_edit_screen_title_custom
        })
        isSaving.value = true
        isLoading.value = favourite.type == DomainFavouriteType.CUSTOM
        hasEditFailed.value = true
    }

    /** Saving is allowed while [name] is valid; otherwise the name's error shows. */
    fun validateName(name: String) {
        val valid = getValidatedFavouriteNameUseCase.validate(name) is Resource.Success
        // A valid name clears any earlier error by setting null, while an invalid one shows the
        // formatted name error.
        nameError.value = if (valid) null else getFormattedString(R.string.favourite_detail_screen_name_error, 30.toString())
        // hasEditFailed mirrors the validation result: it is true for a valid name and false
        // otherwise.
        hasEditFailed.value = valid
    }

    suspend fun editFavourite(favourite: DomainFavourite) = EditFavouriteCoroutine(favourite, this).run()

    suspend fun trackFavouriteDeletion(favourite: DomainFavourite?) = TrackFavouriteDeletionCoroutine(this, favourite).run()

    override fun onResume() {
        onCloseCallback?.invoke()
    }

    override fun refresh() {
        // Each refresh logs one screen-view event off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(FavouriteEditViewed)
        }
    }

}
