/*
 * Polls for nearby drivers every ten seconds while coordinates are known and turns each answer
 * into map markers. updateCoordinates and resume both go through startPolling, which starts a
 * single fixed-rate timer; each tick launches a fetch in viewModelScope unless the previous one is
 * still running. Successful results are matched by id against the previous list to get each
 * driver's moved distance, then posted as an Event through the LiveData that getDrivers returns.
 * stop cancels the timer and the running fetch, and clearDrivers also posts an empty marker list
 * and forgets the coordinates and previous drivers.
 */
package app.pickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.map.route.RouteMarkerData
import app.booking.model.DomainDriver
import app.domain.coordinates.Coordinates2 as Coordinates
import app.domain.coordinates.distanceTo
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.resources.Event
import app.usecase.availablejobs.AvailableJobsUseCase
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

class DriversAroundMeViewModelImpl(
    application: PassengerAppApplication,
    private val fetchDriversAroundMeUseCase: AvailableJobsUseCase
) : MainViewModel(application), DriversAroundMeContract {

    /**
     * Drivers from the last successful fetch; null before the first one and after clearDrivers,
     * which makes every distance null on the next fetch.
     */
    private var lastDrivers: List<DomainDriver>? = null

    /**
     * Set while polling runs and reset by stop; startPolling only creates a timer when this is
     * null, so repeated updateCoordinates calls do not stack timers.
     */
    private var timer: Timer? = null
    private var fetchJob: Job? = null

    @Volatile
    private var coordinates: Coordinates? = null
    override fun getDrivers(): MutableLiveData<Event<DriverMapMarkerViewModel>> = driversLiveData
    private val driversLiveData: MutableLiveData<Event<DriverMapMarkerViewModel>> =
        MutableLiveData()

    override fun updateCoordinates(coordinates: Coordinates) {
        this.coordinates = coordinates
        // Each poll reads the latest coordinates, so later updates reach a running timer.
        startPolling()
    }

    /**
     * Resetting lastDrivers means the first fetch after the next updateCoordinates reports no
     * distances, since no previous positions exist.
     */
    override fun clearDrivers() {
        stop()
        driversLiveData.postValue(Event(DriverMapMarkerViewModel()))
        coordinates = null
        lastDrivers = null
    }

    /**
     * Does nothing without coordinates, so resume before any updateCoordinates, or after
     * clearDrivers, starts no timer.
     */
    private fun startPolling() {
        coordinates?.let { coordinates ->
            if (timer == null) {
                // The first tick runs at once (initialDelay 0), then every 10000 ms on the timer's
                // own thread.
                timer = fixedRateTimer(
                    initialDelay = 0L,
                    period = 10000L
                ) {
                    // Only start a new fetch when the previous one has finished
                    if (fetchJob?.isCompleted != false) {
                        // Re-read on every tick so the newest coordinates are used; null here,
                        // after clearDrivers, skips the tick. The check above passes when no job
                        // exists yet or the last one has completed, a cancelled one included.
                        val coordinates =
                            this@DriversAroundMeViewModelImpl.coordinates ?: return@fixedRateTimer
                        fetchJob = viewModelScope.launch(Dispatchers.Default) {
                            val driversResult = fetchDriversAroundMeUseCase.fetchNearbyJobs(
                                coordinates.latitude,
                                coordinates.longitude
                            )
                            // Any non-success result is dropped, leaving the shown markers and
                            // lastDrivers unchanged.
                            if (driversResult is Resource.Success) {
                                val drivers = driversResult.data
                                // Local copy taken so the whole mapping compares against one
                                // snapshot of the previous list.
                                val lastDrivers = lastDrivers

                                // Each current driver is paired with the previous driver of the
                                // same id, or null if it is new; drivers missing from this answer
                                // produce no marker.
                                val driverUIData = drivers.map { driver ->
                                    val lastDriver =
                                        lastDrivers?.firstOrNull { it.id == driver.id }

                                    Pair(driver, lastDriver)
                                }.map { (currentDriver, lastDriver) ->
                                    val currentDriverCoordinates =
                                        currentDriver.currentPosition?.coordinates
                                    val lastDriverCoordinates =
                                        lastDriver?.currentPosition?.coordinates
                                    // Computed only when a previous position exists and differs
                                    // from the current one: a moved driver gets distanceTo's
                                    // result as a Float, while an unmoved or new driver gets null.
                                    // The value is passed on as rotationInDeg.
                                    val distance =
                                        if (lastDriverCoordinates != currentDriverCoordinates && lastDriverCoordinates != null) {
                                            lastDriverCoordinates.distanceTo(
                                                currentDriverCoordinates
                                            )?.toFloat()
                                        } else {
                                            null
                                        }
                                    RouteMarkerData(
                                        id = currentDriver.id,
                                        coordinates = currentDriverCoordinates,
                                        rotationInDeg = distance
                                    )
                                }
                                // Stored before posting so the next tick compares against this
                                // list.
                                this@DriversAroundMeViewModelImpl.lastDrivers =
                                    drivers
                                driversLiveData.postValue(
                                    Event(
                                        DriverMapMarkerViewModel(
                                            driverUIData
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts the timer with the kept coordinates after stop.
     */
    override fun resume() {
        startPolling()
    }

    /**
     * Coordinates and lastDrivers are kept, so resume picks polling up again from them.
     */
    override fun stop() {
        fetchJob?.cancel()

        timer?.cancel()
        timer = null
    }

}
