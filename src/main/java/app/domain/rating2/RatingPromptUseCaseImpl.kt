package app.domain.rating2

import app.config.AppInfo
import app.domain.preferences.PreferencesStore
import app.domain.preferences.removeStoredKey
import app.domain.result.Resource
import app.domain.result.Result

class RatingPromptUseCaseImpl(
    private val storage: PreferencesStore,
    private val legacyStorage: PreferencesStore,
    private val appInfo: AppInfo
) : RatingPromptUseCase {
    /**
     * Determine whether to show the rating prompt.
     *
     * Rules:
     * - If the user hasn't accepted to rate on store -> true when appIteration > 3 AND, if the last shown
     *   version name can be read, the current version name differs from it.
     */
    override suspend fun shouldShowRatingPrompt(appIteration: Int): Resource<Boolean> {
        // 1) Handle migration of HAS_USER_ACCEPTED_TO_RATE_ON_STORE from legacy storage
        val legacyExistedResource = legacyStorage.getBoolean("HAS_USER_ACCEPTED_TO_RATE_ON_STORE")
        // The legacy value is migrated only when the legacy existence check succeeds and reports
        // true; otherwise the current store is read directly.
        val currentAcceptedResource = if (legacyExistedResource is Resource.Success && legacyExistedResource.data == true) {
            val legacyVal = (legacyStorage.hasFlag(
                "HAS_USER_ACCEPTED_TO_RATE_ON_STORE"
            ) as? Resource.Success)?.data
            // Remove from legacy and save to current
            legacyStorage.removeStoredKey("HAS_USER_ACCEPTED_TO_RATE_ON_STORE")
            if (legacyVal != null) storage.saveBoolean(
                "HAS_USER_ACCEPTED_TO_RATE_ON_STORE",
                legacyVal
            )
            legacyVal?.let { Resource.Success(it) } ?: storage.hasFlag(
                "HAS_USER_ACCEPTED_TO_RATE_ON_STORE"
            )
        } else storage.hasFlag("HAS_USER_ACCEPTED_TO_RATE_ON_STORE")

        // Without a readable acceptance flag the decision cannot be made, so an error is returned
        // instead of guessing.
        if (currentAcceptedResource !is Resource.Success) return Resource.Error()
        val accepted = currentAcceptedResource.data == true

        // 2) Handle migration of LAST_VERSION_NAME_RATING_PROMPT_SHOWN
        val legacyVersionExistedResource = legacyStorage.getBoolean("LAST_VERSION_NAME_RATING_PROMPT_SHOWN")
        // Same one-shot migration as above, applied to the last shown version name.
        val currentVersionResource = if (legacyVersionExistedResource is Resource.Success && legacyVersionExistedResource.data == true) {
            val legacyVersion = (legacyStorage.getString("LAST_VERSION_NAME_RATING_PROMPT_SHOWN") as? Resource.Success)?.data
            legacyStorage.removeStoredKey("LAST_VERSION_NAME_RATING_PROMPT_SHOWN")
            if (legacyVersion != null) storage.saveValue("LAST_VERSION_NAME_RATING_PROMPT_SHOWN", legacyVersion)
            legacyVersion?.let { Resource.Success(it) } ?: storage.getString("LAST_VERSION_NAME_RATING_PROMPT_SHOWN")
        } else storage.getString("LAST_VERSION_NAME_RATING_PROMPT_SHOWN")

        // 3) Compute decision
        val shouldShowByIteration = !accepted && appIteration > 3
        // If the last shown version cannot be read, only the iteration rule decides.
        val shouldShow = when (currentVersionResource) {
            is Resource.Success -> {
                val lastShownVersion = currentVersionResource.data
                // Only show again if the prompt was last shown for a different version.
                shouldShowByIteration && lastShownVersion != appInfo.versionName()
            }
            else -> shouldShowByIteration
        }

        return Resource.Success(shouldShow)
    }

    override suspend fun markRatingPromptShown(): Result {
        // Storing the current version name suppresses the prompt until the version name changes.
        storage.saveValue("LAST_VERSION_NAME_RATING_PROMPT_SHOWN", appInfo.versionName())
        return Result.Idle
    }

    override suspend fun markUserRatedOnStore(): Result {
        // Once set, the iteration rule is always false, so the prompt never shows again.
        storage.saveBoolean("HAS_USER_ACCEPTED_TO_RATE_ON_STORE", true)
        return Result.Idle
    }
}
