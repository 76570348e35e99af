package app.domain.rating2

import app.data.info.AppInfo
import app.domain.preferences.PreferencesStore
import app.domain.result.Resource
import app.domain.result.Result
import app.util.CoroutineUtils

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
        val legacyExistedResource = CoroutineUtils.readBoolean(legacyStorage, "HAS_USER_ACCEPTED_TO_RATE_ON_STORE")
        // The legacy value is migrated only when the legacy existence check succeeds and reports
        // true; otherwise the current store is read directly.
        val currentAcceptedResource = if (legacyExistedResource is Resource.Success && legacyExistedResource.data) {
            val legacyVal = (CoroutineUtils.readBooleanValue(
                legacyStorage,
                "HAS_USER_ACCEPTED_TO_RATE_ON_STORE"
            ) as? Resource.Success)?.data
            // Remove from legacy and save to current
            CoroutineUtils.removeKey(legacyStorage, "HAS_USER_ACCEPTED_TO_RATE_ON_STORE")
            if (legacyVal != null) CoroutineUtils.saveBoolean(
                storage,
                "HAS_USER_ACCEPTED_TO_RATE_ON_STORE",
                legacyVal
            )
            legacyVal?.let { Resource.Success(it) } ?: CoroutineUtils.readBooleanValue(
                storage,
                "HAS_USER_ACCEPTED_TO_RATE_ON_STORE"
            )
        } else CoroutineUtils.readBooleanValue(storage, "HAS_USER_ACCEPTED_TO_RATE_ON_STORE")

        // Without a readable acceptance flag the decision cannot be made, so an error is returned
        // instead of guessing.
        if (currentAcceptedResource !is Resource.Success) return Resource.Error()
        val accepted = currentAcceptedResource.data

        // 2) Handle migration of LAST_VERSION_NAME_RATING_PROMPT_SHOWN
        val legacyVersionExistedResource = CoroutineUtils.readBoolean(legacyStorage, "LAST_VERSION_NAME_RATING_PROMPT_SHOWN")
        // Same one-shot migration as above, applied to the last shown version name.
        val currentVersionResource = if (legacyVersionExistedResource is Resource.Success && legacyVersionExistedResource.data) {
            val legacyVersion = (CoroutineUtils.readString(legacyStorage, "LAST_VERSION_NAME_RATING_PROMPT_SHOWN") as? Resource.Success)?.data
            CoroutineUtils.removeKey(legacyStorage, "LAST_VERSION_NAME_RATING_PROMPT_SHOWN")
            if (legacyVersion != null) CoroutineUtils.saveValue(storage, "LAST_VERSION_NAME_RATING_PROMPT_SHOWN", legacyVersion)
            legacyVersion?.let { Resource.Success(it) } ?: CoroutineUtils.readString(storage, "LAST_VERSION_NAME_RATING_PROMPT_SHOWN")
        } else CoroutineUtils.readString(storage, "LAST_VERSION_NAME_RATING_PROMPT_SHOWN")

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
        CoroutineUtils.saveValue(storage, "LAST_VERSION_NAME_RATING_PROMPT_SHOWN", appInfo.versionName())
        return Result.Idle
    }

    override suspend fun markUserRatedOnStore(): Result {
        // Once set, the iteration rule is always false, so the prompt never shows again.
        CoroutineUtils.saveBoolean(storage, "HAS_USER_ACCEPTED_TO_RATE_ON_STORE", true)
        return Result.Idle
    }
}
