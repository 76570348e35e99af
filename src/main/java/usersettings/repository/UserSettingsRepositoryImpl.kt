/*
 * Serves user settings from the local copy while it is under five minutes old, and otherwise from
 * the remote source. getUserSettings uses shouldRefreshCache to choose, and also goes remote when
 * the local read fails. fetchFromRemote stores remote data locally and stamps lastFetchedDate.
 * saveUserSettings clears that stamp so the next read goes remote.
 */
package usersettings.repository

import app.domain.result.Resource
import app.domain.result.Result
import app.domain.tip.DomainTip
import app.domain.tip.DomainUserSettings
import app.usersettings.datasource.UserSettingsDataSource
import com.belronex.core.data.model.usersettings.UserSettings
import common.util.toDomainTipBase
import common.util.toTipBase
import java.util.Date

class UserSettingsRepositoryImpl(
    private val remoteDataSource: UserSettingsDataSource,
    private val localDataSource: UserSettingsDataSource,
    private val currentDateProvider: () -> Date
) : UserSettingsRepository {

    private var lastFetchedDate: Date? = null
    /**
     * The comparison is strict: exactly 300000 ms after a fetch still counts as fresh.
     */
    private val cacheDurationMillis = 5 * 60 * 1000 // 5 minutes

    override suspend fun getUserSettings(forceRefresh: Boolean): Resource<DomainUserSettings> {
        return if (forceRefresh || shouldRefreshCache()) {
            fetchFromRemote()
        } else {
            // A local error is not returned; it falls back to the remote fetch.
            localDataSource.getUserSettings().let {
                when (it) {
                    is Resource.Success -> Resource.Success(toDomainSettings(it.data))
                    is Resource.Error -> fetchFromRemote()
                }
            }
        }
    }

    override suspend fun saveUserSettings(domainUserSettings: DomainUserSettings): Result {
        // Cleared before the remote write, so the next read refetches even if the write fails.
        lastFetchedDate = null
        val userSettings =
            UserSettings(domainUserSettings.tip?.value?.toFloat(), domainUserSettings.tip?.type.toTipBase())
        // Only the remote copy is written, which is why the cache stamp was cleared above.
        return remoteDataSource.updateUserSettings(userSettings)
    }

    private suspend fun fetchFromRemote(): Resource<DomainUserSettings> {
        return when (val remoteResult = remoteDataSource.getUserSettings()) {
            is Resource.Success -> {
                // the cache timestamp only moves when the local copy was stored
                if (localDataSource.updateUserSettings(remoteResult.data) is Result.Idle) {
                    lastFetchedDate = currentDateProvider.invoke()
                }
                // Success is returned even if the local store failed; only the timestamp is
                // skipped.
                Resource.Success(toDomainSettings(remoteResult.data))
            }
            is Resource.Error -> remoteResult
        }
    }

    private fun shouldRefreshCache(): Boolean {
        lastFetchedDate?.let {
            // Example: fetched at 0 ms, checked at 300001 ms gives 300001 > 300000, so refresh.
            return (currentDateProvider.invoke().time - it.time) > cacheDurationMillis
        }
        // A null date means no stored fetch yet or a save since, so always refresh.
        return true
    }

    /**
     * A null defaultTipValue yields settings with no tip; the float becomes a double.
     */
    fun toDomainSettings(userSettings: UserSettings): DomainUserSettings =
        DomainUserSettings(
            userSettings.defaultTipValue?.toDouble()
                ?.let { DomainTip(it, userSettings.defaultTipBase.toDomainTipBase()) })
}
