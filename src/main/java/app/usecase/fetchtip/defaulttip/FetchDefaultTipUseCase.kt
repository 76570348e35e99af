/*
 * Takes the tip from the user's settings and passes isRefresh through to the settings repository.
 */
package app.usecase.fetchtip.defaulttip

import app.domain.result.Resource
import app.domain.tip.DomainTip
import app.error.AppError
import app.usecase.fetchtip.FetchTip
import usersettings.repository.UserSettingsRepository

class FetchDefaultTipUseCase(
    private val defaultTipRepository: UserSettingsRepository
) : FetchTip {

    override suspend fun fetchTip(isRefresh: Boolean): Resource<DomainTip> {
        return when (val userSettings = defaultTipRepository.getUserSettings(isRefresh)) {
            is Resource.Error -> {
                // Rewraps the repository's own error unchanged, since the Resource type parameter
                // differs.
                Resource.Error(userSettings.error)
            }

            is Resource.Success -> {
                // Settings that load but hold no tip are still reported as an error.
                val tip = userSettings.data.tip
                if (tip == null) Resource.Error(AppError("Something went wrong getting the tip amount"))
                else Resource.Success(tip)
            }
        }
    }
}
