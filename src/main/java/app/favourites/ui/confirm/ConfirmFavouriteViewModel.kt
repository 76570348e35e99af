/*
 * Backs the confirm favourite screen, holding LiveData for its title, icon, subtitle, name, error
 * state and enabled flag. saveFavourite tracks an analytics event for the chosen type. It then
 * creates the favourite through createFavouriteUseCase, using the name currently in favouriteName.
 * On success it posts a saved event and calls onSaved. Otherwise it raises isError, selects tab 0,
 * and posts a FavouriteLimitReachedError dialog for a Loading result or a save error event for a
 * Failure. resume separately records that the screen was viewed.
 */
package app.favourites.ui.confirm

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.FavouriteAddAddressSaveSelected
import app.analytics.events.FavouriteAddHomeSaveSelected
import app.analytics.events.FavouriteAddViewed
import app.analytics.events.FavouriteAddWorkSaveSelected
import app.analytics.tracking.EventTracker
import app.domain.favourites.create.CreateFavouriteUseCase
import app.favourite.result.FavouriteResult
import app.presentation.base.MainViewModel
import app.ui.base.FavouriteLimitReachedError
import app.usecase.textvalidation.TextValidator
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources.Event

class ConfirmFavouriteViewModel(
    application: PassengerAppApplication,
    private val createFavouriteUseCase: CreateFavouriteUseCase,
    private val onBack: (() -> Unit)?,
    private val onSaved: (() -> Unit)?,
    private val trackAnalyticsEventUseCase: EventTracker,
    val getValidatedFavouriteNameUseCase: TextValidator
) : MainViewModel(application) {

    var favouriteType: DomainFavouriteType? = null
    var address: DomainAddress? = null

    @JvmField var title = MutableLiveData<String>()
    @JvmField var icon = MutableLiveData<Drawable>()
    @JvmField var subtitle = MutableLiveData<String>()
    @JvmField var favouriteName = MutableLiveData<String>()

    @JvmField var errorMessage = MutableLiveData<String>()

    var isLoading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Reset to false at the start of every save, and set true by either non-success result.
     */
    @JvmField var isError = MutableLiveData<Boolean>().apply { value = false }
    @JvmField var isEnabled = MutableLiveData<Boolean>().apply { value = false }

    var savedEvent = MutableLiveData<Event<SavedEvent>>()
    var errorEvent = MutableLiveData<Event<SaveErrorEvent>>()

    override fun onResume() {
        onBack?.invoke()
    }

    /**
     * Returns the launched Job, so the caller can cancel or await the save; selectTab and the
     * isError reset run on the calling thread before the coroutine starts.
     */
    val saveFavourite : (type: DomainFavouriteType, address: DomainAddress) -> Job = { type, address ->
        selectTab(2)
        isError.postValue(false)
        viewModelScope.launch {
            trackAnalyticsEventUseCase.track(
                when (type) {
                    DomainFavouriteType.HOME -> FavouriteAddHomeSaveSelected
                    DomainFavouriteType.WORK -> FavouriteAddWorkSaveSelected
                    DomainFavouriteType.CUSTOM -> FavouriteAddAddressSaveSelected
                }
            )
            // The name is read when the coroutine runs, not when saveFavourite was called, and a
            // null name is passed through as the description.
            val name = favouriteName.value
            when (createFavouriteUseCase.createFavourite(
                domainAddress = address,
                type = type,
                description = name
            )) {
                is FavouriteResult.Success -> {
                    // The event is posted first, and onSaved runs right after on the same
                    // coroutine.
                    savedEvent.postValue(Event(SavedEvent))
                    onSaved?.invoke()
                }
                is FavouriteResult.Loading ->  {
                    // Both non-success branches set isError and return to tab 0; they differ only
                    // in what they post.
                    isError.postValue(true)
                    selectTab(0)
                    dialog.postValue(Event(FavouriteLimitReachedError))
                }
                is FavouriteResult.Failure -> {
                    isError.postValue(true)
                    selectTab(0)
                    errorEvent.postValue(Event(SaveErrorEvent))
                }
            }
        }
    }
    override fun resume() {
        // Tracking runs on the IO dispatcher and is not awaited, so resume returns at once.
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(FavouriteAddViewed)
        }
    }

}
