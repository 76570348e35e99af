/*
 * Drives the booking map screen. On each screen change it loads the current booking and turns it
 * into a map state. When no pickup is known, it turns the device location into a pickup address.
 * Work runs on the Default and IO dispatchers, so results reach the UI only through
 * MutableLiveData fields, wrapped in Event and posted with postValue. Several jobs are kept in
 * fields so that each new request cancels the previous one of its kind. The primary chip is built
 * only after both the booking-in-progress job and the wait-time job have finished.
 */
package app.booking.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.location.model.LocationState
import app.usecase.currentbooking.cached.CachedCurrentBookingSource
import app.booking.coordinates.FetchCurrentCoordinates
import app.booking.eta.GetEtaUseCase
import app.pickup.DriversAroundMeContract
import com.belronex.booking.presentation.map.MapMarker
import com.belronex.booking.presentation.map.MapPin
import com.belronex.booking.presentation.map.MapSettings
import com.belronex.booking.presentation.map.MapState
import app.presentation.base.MainViewModel
import app.resources.Event
import app.analytics.events2.BookingInProgressViewed
import app.analytics.events2.DeliveryBannerViewed
import app.domain.model.ParcelableDomain
import app.booking.model.DomainBooking
import app.domain.coordinates.Coordinates2
import app.domain.coordinates.distanceTo
import app.booking.model.isInProgress
import app.booking.placement.BookingPlacement
import c.a.c.s.d.coordinates.FetchAddressForCoordinates
import app.analytics.tracking.EventTracker
import c.a.c.s.d.fetchbookinginprogress.FetchBookingInProgressUseCase
import app.booking.repository2.FetchCurrentBookingUseCase
import app.usecase.state.BooleanStateUseCase
import app.booking.store.RatingSubmitter
import com.belronex.core.presentation.AddressFieldType
import com.belronex.core.presentation.ScreenType
import app.domain.result.Resource
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import com.belronex.starminicabsApp.booking.R as BookingR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.launchTrackEvent
import app.util.getDrawable
import app.util.getString
import app.util.getFormattedString

/**
 * View model of the booking map: loads the current booking and the pickup address, and publishes the map state
 * and the chips shown on the map.
 */
class BookingViewModel(
    application: PassengerAppApplication,
    val driversAroundMeViewModel: DriversAroundMeContract,
    val fetchBookingInProgressUseCase: FetchBookingInProgressUseCase,
    val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    val updateCurrentBookingUseCase: RatingSubmitter,
    val clearCurrentBookingUseCase: CachedCurrentBookingSource,
    val fetchCurrentCoordinatesUseCase: FetchCurrentCoordinates,
    val fetchAddressForCoordinatesUseCase: FetchAddressForCoordinates,
    val shouldShowDeliveryChipUseCase: BooleanStateUseCase,
    val getEtaUseCase: GetEtaUseCase,
    val onMarkerSelected: suspend (AddressFieldType) -> Unit,
    val onEventSelected: (suspend (ParcelableDomain?) -> Unit)?,
    val onRequestNavigation: (suspend () -> Unit)?,
    val goToDelivery: suspend () -> Unit,
    val trackAnalyticsEventUseCase: EventTracker,
) : MainViewModel(application) {

    var screenState = MutableLiveData<Event<BookingScreenState>>()

    var loading = MutableLiveData<Boolean>()

    /**
     * Starts as an empty string, so observers get a value before the first load;
     * setLoadingAndTitle only overwrites it with non-null text.
     */
    var title = MutableLiveData<String>().apply { value = "" }

    /**
     * The booking the map shows. The branches of onScreenChanged replace it, and
     * fetchLocationForCoordinates mutates its pickup in place before submitting it.
     */
    var bookingState = DomainBooking()

    var mapUpdates = MutableLiveData<Event<MapState>>()

    var driversAroundMeState = driversAroundMeViewModel.getDrivers()

    var navigateToBookingCreation = MutableLiveData<Event<BookingCreation>>()

    var etaState = MutableLiveData<Event<DriversAroundMeEvent>>()

    var etaLoading = MutableLiveData<Boolean>()

    var pickupCardState = MutableLiveData<Event<PickupCardUpdate>>()

    var primaryChip = MutableLiveData<Event<ChipItem>>()

    var deliveryChip = MutableLiveData<Event<ChipItem>>()

    var navigateToBookingHome = MutableLiveData<Event<BookingHome>>()

    /**
     * While false, onScreenChanged sends the user to booking home instead of loading anything.
     */
    var locationEnabled = false

    /**
     * Stays null when the fetch fails, which handlePrimaryChipDisplay treats the same as having no
     * booking in progress.
     */
    var bookingInProgress: DomainBooking? = null

    var navigateToEvent = MutableLiveData<Event<EventNavigation>>()

    /**
     * Reset to null before each wait-time fetch; null makes the primary chip show the
     * not-available text.
     */
    var averageWaitTime: Int? = null

    var secondaryChip = MutableLiveData<Event<ChipItem>>()

    var locationFetched = false

    /**
     * Each of these job fields is cancelled and replaced by the next call that starts its kind of
     * work, so only the latest request of each kind runs to the end.
     */
    var deliveryChipJob: Job? = null

    var bookingInProgressJob: Job? = null

    var locationRefreshJob: Job? = null

    var loadJob: Job? = null

    var coordinatesJob: Job? = null

    override fun onScreenChanged(type: ScreenType?, loggedIn: Boolean?) {
        // Runs on Default, so every UI update inside goes through postValue rather than setting
        // values directly.
        loadJob = viewModelScope.launch(Dispatchers.Default) {

            if (!locationEnabled) {
                navigateToBookingHome.postValue(Event(BookingHome))
                return@launch
            }

            val loadingText = getString(R.string.pickup_screen_loadingText_searchingPickup)

            setLoadingAndTitle(true, loadingText)

            // The result is checked against the three BookingPlacement cases, and each one sets
            // bookingState before the map is drawn.
            when (val bookingResult = fetchCurrentBookingUseCase.fetchBooking()) {
                is BookingPlacement.PlacedBooking -> {
                    val domainBooking = bookingResult.domainBooking
                    // Called before bookingState is replaced, so the old booking's driver position
                    // is still available to compute how far the vehicle moved.
                    updateMapState(domainBooking, true, bookingState)
                    bookingState = domainBooking
                    setLoadingAndTitle(false, bookingState.pickup?.description)
                }
                is BookingPlacement.NotPlacedBooking -> {
                    bookingState = bookingResult.domainBooking
                    updateMapState(bookingState, true, null)
                    // A null pickup description leaves the title at the searching text posted
                    // above.
                    setLoadingAndTitle(false, bookingState.pickup?.description)

                    // The location is looked up only when the unplaced booking has no pickup yet,
                    // so an existing pickup is not overwritten.
                    if (bookingState.pickup == null) {
                        fetchCurrentLocation(true)
                    }
                }
                is BookingPlacement.Idle -> {
                    bookingState = DomainBooking()
                    updateMapState(bookingState, true, null)
                    setLoadingAndTitle(false, bookingState.pickup?.description)
                    // This suspends until the location state is known; the address lookup it
                    // starts runs in its own job, so fetchBookingInProgress starts without waiting
                    // for it.
                    fetchCurrentLocation(true)
                    fetchBookingInProgress()
                }
            }

            // A null loggedIn counts as not logged in. refresh passes false, so a reload never
            // triggers navigation.
            if (loggedIn == true) {
                requestNavigationBasedOnCurrentBookingStatus()
            }
        }
    }

    /**
     * Uses postValue, so it is safe to call from the background coroutines used throughout this
     * class.
     */
    fun setLoadingAndTitle(shouldShow: Boolean, titleText: String?) {
        loading.postValue(shouldShow)

        titleText?.let { title.postValue(it) }
    }

    /**
     * Branch order matters: a vehicle wins over a booking id, a booking id wins over a
     * pickup-plus-destination route, and only a booking with none of these gets the draggable pin.
     */
    fun updateMapState(
        newBookingState: DomainBooking,
        showAverageWaitTime: Boolean,
        oldBookingState: DomainBooking?,
    ) {
        if (newBookingState.vehicle != null) {
            // Only the booking statuses with these ordinals show the vehicle next to a single address
            when (newBookingState.status?.ordinal) {
                4 -> {
                    val settings = MapSettings(etaLoading.value ?: false, false, false)
                    val pickupMarker = MapMarker(
                        coordinates = newBookingState.pickup?.coordinates,
                        description = newBookingState.pickup?.description,
                    )
                    // The distance is measured from the old driver position to the new one. When
                    // there is no previous booking, distanceBetween returns null.
                    val vehicleMarker = MapMarker(
                        coordinates = newBookingState.driver?.currentPosition?.coordinates,
                        distance = distanceBetween(
                            oldBookingState?.driver?.currentPosition?.coordinates,
                            newBookingState.driver?.currentPosition?.coordinates,
                        ),
                    )
                    mapUpdates.postValue(
                        Event(MapState(settings, pickupMarker = pickupMarker, driverMarker = vehicleMarker))
                    )
                    return
                }
                6 -> {
                    val settings = MapSettings(false, false, false)
                    val destinationMarker = MapMarker(
                        coordinates = newBookingState.destination?.coordinates,
                        description = newBookingState.destination?.description,
                    )
                    val vehicleMarker = MapMarker(
                        coordinates = newBookingState.driver?.currentPosition?.coordinates,
                        distance = distanceBetween(
                            oldBookingState?.driver?.currentPosition?.coordinates,
                            newBookingState.driver?.currentPosition?.coordinates,
                        ),
                    )
                    mapUpdates.postValue(
                        Event(MapState(settings, destinationMarker = destinationMarker, driverMarker = vehicleMarker))
                    )
                    return
                }
            }
            // Any other status of a booking with a vehicle shows pickup and destination with no
            // route.
            mapUpdates.postValue(buildMapStateEvent(newBookingState, false))
        } else if (newBookingState.bookingId != null) {
            mapUpdates.postValue(buildMapStateEvent(newBookingState, false))
        } else if (newBookingState.pickup != null && newBookingState.destination != null) {
            // Only this case passes true, so a route is drawn only before the booking has an id or
            // a vehicle.
            mapUpdates.postValue(buildMapStateEvent(newBookingState, true))
        } else {
            // etaLoading.value is read directly and falls back to false before any value has been
            // set.
            val settings = MapSettings(etaLoading.value ?: false, showAverageWaitTime, true, locationButtonVisible = true)
            val pin = MapPin(newBookingState.pickup?.coordinates, newBookingState.pickup?.description)
            mapUpdates.postValue(Event(MapState(settings, pin)))
        }
    }

    fun buildMapStateEvent(booking: DomainBooking, hasRoute: Boolean): Event<MapState> {
        // hasRoute goes in as the fourth positional setting. The pickup and destination markers
        // are built even when either address is null, in which case they have null coordinates.
        val settings = MapSettings(false, false, false, hasRoute)
        val pickupMarker = MapMarker(
            coordinates = booking.pickup?.coordinates,
            description = booking.pickup?.description,
        )
        val destinationMarker = MapMarker(
            coordinates = booking.destination?.coordinates,
            description = booking.destination?.description,
        )
        return Event(MapState(settings, pickupMarker = pickupMarker, destinationMarker = destinationMarker))
    }

    /**
     * True only when a pickup is known and no destination is set yet. It decides the
     * drivers-around-me event and whether resume restarts that view model.
     */
    fun isPickupOnly(): Boolean {
        return bookingState.pickup != null && bookingState.destination == null
    }

    fun fetchBookingInProgress() {

        // Cancelling the previous job still fires its completion handler, but
        // handlePrimaryChipDisplay checks the current job fields and returns early while the
        // replacement is still running.
        bookingInProgressJob?.cancel()

        bookingInProgressJob = viewModelScope.async(Dispatchers.Default) {
            val result = fetchBookingInProgressUseCase.fetchBookingInProgress()

            // An error result clears any earlier booking in progress rather than keeping the stale
            // value.
            bookingInProgress = when (result) {
                is Resource.Success -> result.data
                is Resource.Error -> null
            }
        }

        // The chip is built on IO after this job ends. If the wait-time job is still running, its
        // own completion handler makes the second attempt.
        bookingInProgressJob?.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.IO) {
                handlePrimaryChipDisplay()
            }
        }
    }

    /**
     * refresh is passed only to the coordinate lookup; a successful lookup always passes true to
     * fetchLocationForCoordinates.
     */
    suspend fun fetchCurrentLocation(refresh: Boolean) {

        when (val state = fetchCurrentCoordinatesUseCase.fetchCurrentLocationCoordinates(refresh)) {
            is LocationState.Coordinates2 -> {
                etaLoading.postValue(true)
                pickupCardState.postValue(Event(PickupCardUpdate))
                fetchLocationForCoordinates(state.coordinates.latitude, state.coordinates.longitude, true)
            }
            is LocationState.Empty -> {
                // With no coordinates, the booking is submitted as it is and only the delivery
                // chip is considered.
                updateCurrentBookingUseCase.submit(bookingState)
                showDeliveryChipIfNecessary()
            }
            is LocationState.LocationError -> {
                pickupCardState.postValue(Event(PickupCardUpdate))
                updateCurrentBookingUseCase.submit(bookingState)
                // The ETA loading flag is cleared here because no wait-time fetch starts after a
                // location error.
                etaLoading.postValue(false)
            }
        }
    }

    /**
     * refresh is passed on as updateMapState's showAverageWaitTime. Each call cancels the previous
     * lookup.
     */
    fun fetchLocationForCoordinates(latitude: Double, longitude: Double, refresh: Boolean) {
        coordinatesJob?.cancel()

        coordinatesJob = viewModelScope.launch(Dispatchers.Default) {
            setLoadingAndTitle(true, getString(R.string.pickup_screen_loadingText_searchingPickup))

            // Together with the cancel above, this debounces the lookup. For example, with calls
            // at 0 ms and 300 ms, the first job is cancelled while still delaying, and only the
            // second asks for an address, at about 800 ms.
            delay(500L)

            when (val result = fetchAddressForCoordinatesUseCase.fetchAddress(latitude, longitude)) {

                is Resource.Success -> {
                    val data = result.data

                    // Mutates the shared booking in place. Later map updates and the submission
                    // below rely on this new pickup.
                    bookingState.pickup = data

                    // Posted after the pickup is set, so isPickupOnly already sees the new
                    // address.
                    etaState.postValue(Event(DriversAroundMeEvent(isPickupOnly())))

                    updateMapState(bookingState, refresh, null)

                    setLoadingAndTitle(false, bookingState.pickup?.description)

                    updateCurrentBookingUseCase.submit(bookingState)
                }

                is Resource.Error -> {
                    setLoadingAndTitle(false, getString(R.string.pickup_screen_pin_addressNotFound))

                    // Runs before the navigation event is posted, after the title has switched to
                    // the address-not-found text.
                    clearCurrentBookingUseCase.loadCurrentBooking()

                    navigateToEvent.postValue(Event(EventNavigation))
                }
            }
        }

        // This handler also runs when the job is cancelled by a newer lookup, so the delivery chip
        // check can run once for each call.
        coordinatesJob?.invokeOnCompletion {
            showDeliveryChipIfNecessary()
        }

        // The wait time is fetched again only when there is no booking in progress or the location
        // has not been marked as fetched.
        if (bookingInProgress == null || !locationFetched) {
            averageWaitTime = null

            locationRefreshJob?.cancel()

            locationRefreshJob = viewModelScope.async(Dispatchers.Default) {
                // Given this view model and the raw coordinates; it runs inside the job that
                // handlePrimaryChipDisplay checks for completion.
                FetchEtaCoroutine(this@BookingViewModel, latitude, longitude).run()
            }

            locationRefreshJob?.invokeOnCompletion {
                viewModelScope.launch(Dispatchers.IO) {
                    handlePrimaryChipDisplay()
                }
            }
        }
    }

    /**
     * Returns null when the first position is null or equals the second. For example, when the
     * driver has not moved between two updates, the marker gets no distance.
     */
    fun distanceBetween(myLocation: Coordinates2?, driverLocation: Coordinates2?): Float? {
        return if (myLocation != driverLocation && myLocation != null)
            myLocation.distanceTo(driverLocation)?.toFloat()
        else
            null
    }

    suspend fun handlePrimaryChipDisplay() {
        // The chip is shown only once both the booking in progress and the wait time have been fetched
        if (bookingInProgressJob?.isCompleted != true || locationRefreshJob?.isCompleted != true) {
            return
        }

        // A booking in progress takes priority; otherwise the chip shows the average wait time or
        // the not-available text.
        val primaryChip = if (bookingInProgress != null) {
            BookingInProgressEvent(
                getString(R.string.pickup_screen_booking_in_progress),
                getDrawable(R.drawable.avd_status)
            )
        } else {
            val message = averageWaitTime?.let {
                getFormattedString(R.string.pickup_screen_label_averageWaitTime, averageWaitTime.toString())
            } ?: getString(R.string.pickup_screen_label_averageWaitTimeNotAvailable)

            // messageIndex comes from indexOf, so it is -1 when the text is not found. For
            // example, a template whose %s begins at index 13 gives 13.
            val messageIndex = averageWaitTime?.let {
                val rawMessage = getString(R.string.pickup_screen_label_averageWaitTime)

                rawMessage.indexOf("%s")
            } ?: run {
                val rawMessage = getString(R.string.pickup_screen_averageWaitTimeNotAvailable)

                message.indexOf(rawMessage)
            }

            EtaEvent(message, getDrawable(R.drawable.ic_clock), messageIndex)
        }

        if (primaryChip is BookingInProgressEvent) {
            // The analytics event is sent only when the new chip differs from the one already
            // held, so repeated refreshes of the same chip are not tracked again.
            val currentChip = this@BookingViewModel.primaryChip.value?.peekContent()

            if (currentChip != primaryChip) {
                trackAnalyticsEventUseCase.track(BookingInProgressViewed)
            }
        }

        // Posted on every call, even when the chip is unchanged.
        this@BookingViewModel.primaryChip.postValue(Event(primaryChip))
    }

    /** The ride's status over the map, as the driver's screen reports it; BookingActivity shows it (ElnoViaObserver). */
    val elnoViaStatus = MutableLiveData<Event<ElnoViaStatusEvent>>()

    fun onElnoViaStatusEvent(event: ElnoViaStatusEvent) = elnoViaStatus.postValue(Event(event))

    /**
     * Shares its name with the LiveData field; the function only posts a fresh Event to that
     * field.
     */
    fun navigateToBookingCreation() {
        navigateToBookingCreation.postValue(Event(BookingCreation))
    }

    /** The offer screen's promo code chip, shown over the map. */
    fun onPromoCodeEvent(event: PromoCodeEvent) {
        // Uses secondaryChip, which none of the other chip methods in this class write.
        secondaryChip.postValue(Event(event))
    }

    override fun resume() {
        // Reads the chip already shown without fetching again, so its view event is re-sent each
        // time the screen resumes.
        val bookingInProgress = primaryChip.value?.peekContent()

        if (bookingInProgress is BookingInProgressEvent) {
            launchTrackEvent(trackAnalyticsEventUseCase, BookingInProgressViewed)
        }

        if (deliveryChip.value?.peekContent() is DeliveryEventChip) {
            launchTrackEvent(trackAnalyticsEventUseCase, DeliveryBannerViewed)
        }

        // Refreshes the booking in progress on every resume; the primary chip is rebuilt only if
        // the wait-time job has also finished.
        fetchBookingInProgress()

        // Drivers around me is resumed only while the booking has a pickup and no destination.
        if (isPickupOnly()) {
            driversAroundMeViewModel.resume()
        }
    }

    fun refreshLocation() {
        // Passes false for the coordinate fetch, but a successful fetch still redraws the map with
        // the wait time shown.
        viewModelScope.launch(Dispatchers.Default) { fetchCurrentLocation(false) }
    }

    /** Loads the booking and its map again; the ride screens that ask for it move on by themselves. */
    override fun refresh() = onScreenChanged(null, false)

    /** Shows the map state again for the current booking, keeping the zoom. */
    fun onUserCancelledAction() = updateMapState(bookingState, false, null)

    /** The user started moving the map: the pickup is being looked up. */
    fun notifyMapMoveStarted() = setLoadingAndTitle(true, getString(R.string.pickup_screen_loadingText_searchingPickup))

    suspend fun requestNavigationBasedOnCurrentBookingStatus() {

        val driver = bookingState.driver

        // With a driver, navigation is requested only for a booking that isInProgress. Without a
        // driver and with a booking id, the let returns whatever onRequestNavigation returns. When
        // onRequestNavigation is null, that result is null, so the elvis also calls
        // onEventSelected with null.
        if (driver != null) {
            val isEligibleForNavigation = bookingState.isInProgress()

            if (isEligibleForNavigation) {
                onRequestNavigation?.invoke()
            }
        } else {
            // Without a booking id or a navigation callback, the event callback gets no event
            bookingState.bookingId?.let { onRequestNavigation?.invoke() }
                ?: onEventSelected?.invoke(null)
        }
    }

    fun showDeliveryChipIfNecessary() {
        // Cancels the previous check, so several completion handlers firing close together end in
        // a single check.
        deliveryChipJob?.cancel()

        deliveryChipJob = viewModelScope.async(Dispatchers.Default) {
            val shouldShowDeliveryChipResult = shouldShowDeliveryChipUseCase.isEligible()

            // Both an error and a false result hide the chip. Nothing is posted in that case, so a
            // chip posted earlier stays in deliveryChip.
            val showChip = shouldShowDeliveryChipResult is Resource.Success &&
                    shouldShowDeliveryChipResult.data

            if (!showChip) {
                return@async
            }

            val message = getString(R.string.delivery_banner_input)
            val icon = getDrawable(BookingR.drawable.ic_delivery)
            val disclosureIcon = getDrawable(R.drawable.ic_chevron_right)

            deliveryChip.postValue(Event(DeliveryEventChip(message, icon, disclosureIcon)))

            // Tracked each time the chip is posted, in addition to the tracking done in resume.
            trackAnalyticsEventUseCase.track(DeliveryBannerViewed)
        }
    }
}
