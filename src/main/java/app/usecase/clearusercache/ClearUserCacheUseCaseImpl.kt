/*
 * Resets locally held user state by running a fixed series of clear, cancel and reset calls across
 * eight injected collaborators, then reporting Result.Idle. The calls are sequential suspend calls
 * with no error handling, so a throw from any one stops the rest from running.
 */
package app.usecase.clearusercache

import app.analytics.Tracker
import app.data.source.ProfileSource
import app.domain.location.LocationRepository
import app.domain.result.Result
import app.domain.ride.RideRepository
import app.domain.session.SessionRepository
import app.domain.trip.TripRepository
import app.usersettings.datasource.UserSettingsDataSource
import user.datasource.UserDataSource

class ClearUserCacheUseCaseImpl(
    private val bookingRepository: TripRepository,
    private val cacheStore: ProfileSource,
    private val tripRepository: LocationRepository,
    private val paymentStore: RideRepository,
    private val sessionStore: SessionRepository,
    private val preferenceCache: Tracker,
    private val notificationStore: UserDataSource,
    private val userSessionStore: UserSettingsDataSource,
) : ClearUserCache {

    override suspend fun clear(): Result {
        // Hands null to the tracker's setUserId before any store is cleared.
        preferenceCache.setUserId(null)
        bookingRepository.clearTrip()
        tripRepository.getLocation()
        cacheStore.clearProfile()
        paymentStore.cancelRide()
        sessionStore.clearSession()
        notificationStore.clear()
        userSessionStore.clearUserSettings()
        // Idle is returned unconditionally; no step's outcome is inspected.
        return Result.Idle
    }
}
