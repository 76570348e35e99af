/*
 * Loads the user's favourites and turns them into the strip's chip list, with placeholders for an
 * unset home or work favourite and a final add action. onScreenChanged starts a coroutine fetch
 * that stores home, work and custom favourites in fields; a completion handler then builds chip
 * entries from those fields and posts them to items. Tapping a saved favourite posts it to
 * selectedFavourite, while tapping a placeholder or the add action clears fetchJob and passes a
 * CreateFavourite of the matching type to onAddFavourite. Clearing fetchJob is what lets the next
 * onScreenChanged fetch again.
 */
package favourites.strip

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.bookings.LoadBookingsUseCase
import app.domain.model.ParcelableDomain
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.resources.Event
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import favourites.list.FavouriteItem
import favourites.list.FavouriteItemViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID

class FavouritesStripViewModel(
    application: PassengerAppApplication,
    private val fetchFavouritesUseCase: LoadBookingsUseCase,
    private val onAddFavourite: ((ParcelableDomain.CreateFavourite) -> Unit)?
) : MainViewModel(application) {

    override fun onScreenChanged(screenType: ScreenType?, visible: Boolean?) {
        // A fetch starts when there is no job or the current one is still active; once a job has
        // completed, later calls do nothing until an add handler sets fetchJob back to null.
        if (fetchJob?.isActive == true || fetchJob == null) {
            fetchJob = viewModelScope.launch(Dispatchers.Main) {
                when (val result = fetchFavouritesUseCase.loadFirstPageBookings()) {
                    is Resource.Success -> {
                        // Clearing first keeps repeated fetches from duplicating custom
                        // favourites; on a non-success result the fields keep their earlier
                        // values.
                        favourites.clear()
                        result.data.let {
                            homeFavourite = it.home
                            workFavourite = it.work
                            favourites.addAll(it.customs.orEmpty())
                        }
                    }
                    else -> {
                    }
                }
            }.also {
                // The handler runs whether the job succeeds, fails or is cancelled, so a list is
                // always rebuilt from whatever the fields hold at that time.
                it.invokeOnCompletion {
                    // Order is home, work, customs, then the add action: with home set, no work
                    // and two customs, this gives five entries: home, add-work placeholder, the
                    // two customs, add-custom.
                    val favouriteItems = mutableListOf<FavouriteItem>().apply {
                        homeFavourite?.let {
                            // A saved home favourite keeps its own id so onFavouriteSelected can
                            // find it again; the placeholder gets a random id and its own handler.
                            add(
                                createItem(
                                    it.id,
                                    getApplication<PassengerAppApplication>().getString(R.string.favourite_display_name_home),
                                    R.drawable.ic_home,
                                    ::onFavouriteSelected
                                )
                            )
                        } ?: add(
                            createItem(
                                UUID.randomUUID().toString(),
                                getApplication<PassengerAppApplication>().getString(R.string.favourite_display_name_home),
                                R.drawable.ic_home_empty,
                                ::onAddHomeFavourite
                            )
                        )
                        workFavourite?.let {
                            add(
                                createItem(
                                    it.id,
                                    getApplication<PassengerAppApplication>().getString(R.string.favourite_display_name_work),
                                    R.drawable.ic_business,
                                    ::onFavouriteSelected
                                )
                            )
                        } ?: add(
                            createItem(
                                UUID.randomUUID().toString(),
                                getApplication<PassengerAppApplication>().getString(R.string.favourite_display_name_work),
                                R.drawable.ic_add_business,
                                ::onAddWorkFavourite
                            )
                        )
                        // Each custom favourite uses its stored name as the label and the same
                        // icon.
                        addAll(favourites.map {
                            createItem(
                                it.id,
                                it.name,
                                R.drawable.ic_favourites,
                                ::onFavouriteSelected
                            )
                        })
                        add(
                            createItem(
                                UUID.randomUUID().toString(),
                                getApplication<PassengerAppApplication>().getString(R.string.favourite_add_custom_action),
                                R.drawable.ic_custom_add,
                                ::onAddCustomFavourite
                            )
                        )
                    }
                    // Replaces the whole list, so observers get every entry at once rather than
                    // item by item.
                    items.value = favouriteItems
                }
            }
        }
    }

    /**
     * Gates refetching as described in onScreenChanged.
     */
    private var fetchJob: Job? = null
    private var homeFavourite: DomainFavourite? = null
    private var workFavourite: DomainFavourite? = null
    /**
     * Custom favourites from the last successful fetch, in the order the use case returned them.
     */
    private val favourites = mutableListOf<DomainFavourite>()

    /**
     * Wrapped in Event so one tap is delivered as a single selection.
     */
    val selectedFavourite = MutableLiveData<Event<DomainFavourite>>()
    @JvmField val items: MutableLiveData<List<FavouriteItem>> = MutableLiveData()

    /** The strip's fetch and its current items, as the strip fragment calls them. */
    fun getFavourites() = onScreenChanged()

    /**
     * Gives an empty list before the first fetch has posted anything.
     */
    fun getFavouritesList(): List<FavouriteItem> = items.value.orEmpty()

    private fun onFavouriteSelected(position: Int) {
        // Position indexes the current items list and must be in range; the item's id is matched
        // against home, work and customs in that order, first match wins, and nothing is posted
        // when no stored favourite has that id.
        items.value?.get(position)?.id?.let { itemId ->
            (listOf(homeFavourite, workFavourite) + favourites).firstOrNull { it?.id == itemId }
                ?.let {
                    selectedFavourite.value = Event(it)
                }
        }
    }

    /**
     * Position is unused; clearing fetchJob means the strip fetches again on the next
     * onScreenChanged, so the new favourite can appear.
     */
    private fun onAddHomeFavourite(position: Int) {
        fetchJob = null
        onAddFavourite?.invoke(
            ParcelableDomain.CreateFavourite(
                DomainFavouriteType.HOME
            )
        )
    }

    private fun onAddWorkFavourite(position: Int) {
        fetchJob = null
        onAddFavourite?.invoke(
            ParcelableDomain.CreateFavourite(
                DomainFavouriteType.WORK
            )
        )
    }

    private fun onAddCustomFavourite(position: Int) {
        fetchJob = null
        onAddFavourite?.invoke(
            ParcelableDomain.CreateFavourite(
                DomainFavouriteType.CUSTOM
            )
        )
    }

    /**
     * Resolves the icon from the application each time an entry is built.
     */
    private fun createItem(
        favouriteId: String?,
        label: String,
        @DrawableRes iconRes: Int,
        onItemSelected: (Int) -> Unit
    ) = FavouriteItemViewModel(
        id = favouriteId,
        label = label,
        icon = getApplication<PassengerAppApplication>().getDrawable(iconRes),
        onItemSelected = onItemSelected
    )
}
