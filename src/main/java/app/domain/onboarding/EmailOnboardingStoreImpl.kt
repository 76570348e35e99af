package app.domain.onboarding

import app.domain.preferences.PreferencesStore
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.status.result.StatusResult

class EmailOnboardingStoreImpl(private val settings: PreferencesStore) : EmailOnboardingStore {
    private companion object {
        const val EMAIL_ONBOARDING_KEY = "HAS_SEEN_EMAIL_ONBOARDING"
    }


    /**
     * Mapping: key absent gives Loading, stored true gives Idle, stored false gives Loading; any
     * read error gives Error.
     */
    override fun getHasSeenEmailOnboarding(): StatusResult {
        // The stored flag is only read once the store reports the key as present
        return when (val isNewAppLaunch = settings.getBoolean(EMAIL_ONBOARDING_KEY)) {
            is Resource.Success -> {
                if (isNewAppLaunch.data) {
                    when (val isFirstLaunch = settings.hasFlag(EMAIL_ONBOARDING_KEY)) {
                        is Resource.Success -> {
                            if (isFirstLaunch.data) StatusResult.Idle else StatusResult.Loading
                        }

                        is Resource.Error -> StatusResult.Error(AppError("Unable to verify if has seen"))
                    }
                } else {
                    StatusResult.Loading
                }
            }

            is Resource.Error -> StatusResult.Error(AppError("Unable to verify if has seen"))
        }
    }

    /**
     * The save outcome is not checked, so this always reports Idle even if writing fails.
     */
    override fun setHasSeenEmailOnboarding(hasSeen: Boolean): Result {
        settings.saveBoolean(EMAIL_ONBOARDING_KEY, hasSeen)
        return Result.Idle
    }
}
