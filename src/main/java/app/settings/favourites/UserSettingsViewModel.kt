/*
 * Builds the rows of a favourites settings list and routes their clicks. resume loads favourites
 * on an IO coroutine and sorts them by type into homeFavourite, workFavourite and favourites. When
 * that job finishes, it rebuilds cells on the main thread. buildCells always emits a home row, a
 * work row, one row per custom favourite and a trailing add action, and home and work show an add
 * placeholder when unset. Clicks on stored favourites go to onFavouriteChosen as EditFavourite,
 * while placeholders and the action go to onAddressSelected as CreateFavourite and log an
 * analytics event.
 */
package app.settings.favourites

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.FavouriteAddressSelected
import app.analytics.events.FavouriteHomeSelected
import app.analytics.events.FavouriteWorkSelected
import app.analytics.events.FavouritesSettingsViewed
import app.analytics.tracking.EventTracker
import app.domain.bookings.LoadBookingsUseCase
import app.domain.model.ParcelableDomain
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.settings.favourites.list.FavouriteListActionViewModel
import app.settings.favourites.list.FavouriteListCell
import app.settings.favourites.list.FavouriteListItemViewModel
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserSettingsViewModel(
    application: PassengerAppApplication,
    private val fetchFavouritesUseCase: LoadBookingsUseCase,
    private val onAddressSelected: ((ParcelableDomain.CreateFavourite) -> Unit)?,
    private val onFavouriteChosen: ((ParcelableDomain.EditFavourite) -> Unit)?,
    private val onDismissed: (() -> Unit)?,
    internal val trackAnalyticsEventUseCase: EventTracker
) : MainViewModel(application) {

    /**
     * Written by the refresh coroutine in resume; null makes buildCells show the add-home
     * placeholder instead of a stored address.
     */
    private var homeFavourite: DomainFavourite? = null
    private var workFavourite: DomainFavourite? = null
    /**
     * Custom favourites only, in load order; empty after a load that did not succeed.
     */
    private var favourites: List<DomainFavourite> = ArrayList()

    /**
     * resume only starts a load while this is null; the completion handler and
     * onFavouriteCellClicked both clear it.
     */
    private var refreshJob: Job? = null

    @JvmField val cells = MutableLiveData<List<FavouriteListCell>>()

    /**
     * Empty until the first buildCells call has set a value.
     */
    fun getFavouritesList(): List<FavouriteListCell> = cells.value.orEmpty()

    /**
     * Resolves the icon through the application context; isAdded defaults to true, so only the
     * home and work placeholders pass false.
     */
    private fun createAddFavouriteItem(
        id: String?,
        label: String?,
        text: String?,
        @DrawableRes iconRes: Int,
        onItemSelected: ((Int) -> Unit)?,
        isAdded: Boolean = true
    ): FavouriteListItemViewModel {
        return FavouriteListItemViewModel(
            id = id,
            label = label,
            text = text,
            icon = ContextCompat.getDrawable(getApplication(), iconRes),
            isAdded = isAdded,
            onItemSelected = onItemSelected
        )
    }

    /**
     * Maps a row position to its cell id, then looks that id up among home, work and custom
     * favourites. Example: with rows [home H, work W, custom A, action], position 2 yields A's id
     * and sends EditFavourite(A); the action row has a null id, so nothing is sent.
     */
    private fun onFavouriteCellClicked(position: Int) {
        // Clearing this lets the next resume start a fresh load.
        refreshJob = null
        cells.value?.get(position)?.id?.let { id ->
            val domainFavourite = buildList {
                homeFavourite?.let(::add)
                workFavourite?.let(::add)
                addAll(favourites)
            }.firstOrNull { it.id == id }

            domainFavourite?.let { favourite -> onFavouriteChosen?.invoke(ParcelableDomain.EditFavourite(favourite)) }
        }
    }

    /**
     * Must run on the main thread because it assigns LiveData.value; resume posts it through
     * Dispatchers.Main for that reason.
     */
    private fun buildCells() {
        cells.value = mutableListOf<FavouriteListCell>().apply {
            add(
                homeFavourite?.let {
                    createAddFavouriteItem(
                        id = it.id,
                        label = getApplication<Application>().getString(R.string.settings_display_name_home),
                        text = it.address.description,
                        iconRes = R.drawable.ic_home,
                        onItemSelected = ::onFavouriteCellClicked
                    )
                } ?: createAddFavouriteItem(
                    id = UUID.randomUUID().toString(),
                    label = getApplication<Application>().getString(R.string.settings_display_name_home),
                    text = getApplication<Application>().getString(R.string.settings_favourite_add_home),
                    iconRes = R.drawable.ic_home_empty,
                    onItemSelected = ::onHomeSelected,
                    isAdded = false
                )
            )
            add(
                workFavourite?.let {
                    createAddFavouriteItem(
                        id = it.id,
                        label = getApplication<Application>().getString(R.string.settings_display_name_work),
                        text = it.address.description,
                        iconRes = R.drawable.ic_business,
                        onItemSelected = ::onFavouriteCellClicked
                    )
                } ?: createAddFavouriteItem(
                    id = UUID.randomUUID().toString(),
                    label = getApplication<Application>().getString(R.string.settings_display_name_work),
                    text = getApplication<Application>().getString(R.string.settings_favourite_add_work),
                    iconRes = R.drawable.ic_add_business,
                    onItemSelected = ::onWorkSelected,
                    isAdded = false
                )
            )

            // Custom rows use the favourite's own name as label and share one generic icon.
            addAll(
                favourites.map {
                    FavouriteListItemViewModel(
                        id = it.id,
                        label = it.name,
                        text = it.address.description,
                        icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_favourites),
                        isAdded = true,
                        onItemSelected = ::onFavouriteCellClicked
                    )
                }
            )
            // The add action always comes last and has no id.
            add(
                FavouriteListActionViewModel(
                    text = getApplication<Application>().getString(R.string.settings_favourite_add_custom),
                    onClick = ::onAddFavouriteSelected
                )
            )
        }
    }

    /**
     * Position is unused. The null check is repeated because a refresh can set the field after the
     * cells were built, before they are rebuilt.
     */
    private fun onHomeSelected(position: Int) {
        if (homeFavourite == null) {
            trackFavouriteSelected(DomainFavouriteType.HOME)
            onAddressSelected?.invoke(ParcelableDomain.CreateFavourite(DomainFavouriteType.HOME))
        }
    }

    private fun onWorkSelected(position: Int) {
        if (workFavourite == null) {
            trackFavouriteSelected(DomainFavouriteType.WORK)
            onAddressSelected?.invoke(ParcelableDomain.CreateFavourite(DomainFavouriteType.WORK))
        }
    }

    /**
     * Creates without a type argument but is logged as CUSTOM.
     */
    private fun onAddFavouriteSelected() {
        trackFavouriteSelected(DomainFavouriteType.CUSTOM)
        onAddressSelected?.invoke(ParcelableDomain.CreateFavourite())
    }

    /**
     * Fire-and-forget on an IO coroutine in viewModelScope; null or any other type logs nothing.
     */
    private fun trackFavouriteSelected(type: DomainFavouriteType?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                DomainFavouriteType.HOME -> {
                    trackAnalyticsEventUseCase.track(FavouriteHomeSelected)
                }

                DomainFavouriteType.WORK -> {
                    trackAnalyticsEventUseCase.track(FavouriteWorkSelected)
                }

                DomainFavouriteType.CUSTOM -> {
                    trackAnalyticsEventUseCase.track(FavouriteAddressSelected)
                }

                else -> {
                    // Ignore other favourite types
                }
            }
        }
    }

    /**
     * The toolbar's back invokes the dismiss callback.
     */
    fun back() {
        onDismissed?.invoke()
    }

    /**
     * Logs a screen view on every call, then starts a load only when refreshJob is null.
     */
    override fun resume() {
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(FavouritesSettingsViewed)
        }

        val job = refreshJob
        if (job == null) {
            if (job != null && job.isActive) {
                buildCells()
            } else {
                selectTab(2)
                refreshJob = viewModelScope.launch(Dispatchers.IO) {
                    // Anything but Resource.Success gives a null list, which leaves home and work
                    // null and favourites empty. Example: home H, work absent and customs [A, B]
                    // flatten to [H, A, B]; the filters below then pick H as home, no work and [A,
                    // B] as custom.
                    val favouritesList = (fetchFavouritesUseCase.loadFirstPageBookings() as? Resource.Success)?.data
                        ?.let { listOfNotNull(it.home, it.work) + it.customs.orEmpty() }
                    // Each field takes the first entry of its type, so the type field decides the
                    // slot, not which part of the data the item came from.
                    homeFavourite = favouritesList?.firstOrNull { it.type == DomainFavouriteType.HOME }
                    workFavourite = favouritesList?.firstOrNull { it.type == DomainFavouriteType.WORK }
                    favourites = favouritesList?.filter { it.type == DomainFavouriteType.CUSTOM } ?: emptyList()
                }.also {
                    // Runs on success, failure or cancellation, so refreshJob is cleared and the
                    // rows are rebuilt even when loading fails.
                    it.invokeOnCompletion {
                        refreshJob = null
                        viewModelScope.launch(Dispatchers.Main) { buildCells() }
                    }
                }
            }
        }
    }
}
