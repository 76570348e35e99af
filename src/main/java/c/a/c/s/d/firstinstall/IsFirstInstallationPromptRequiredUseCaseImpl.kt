/*
 * Decides whether the first installation prompt is shown: false while the flag reads false,
 * otherwise true only if the repository reports the prompt as not seen or has no value. A
 * repository error also gives Success(false), so every path returns a success.
 */
package c.a.c.s.d.firstinstall

import app.domain.result.Resource
import app.domain.firstinstall.FirstInstallPromptRepository
import app.domain.flag.SuspendValueSource

class IsFirstInstallationPromptRequiredUseCaseImpl(
    private val firstInstallationFlag: SuspendValueSource<Boolean>,
    private val installationChecker: FirstInstallPromptRepository,
) : IsFirstInstallationPromptRequiredUseCase {

    override suspend fun shouldShowFirstInstallationPrompt(): Resource<Boolean> {
        // Only check whether the prompt was seen if the flag is enabled.
        if (firstInstallationFlag.read().not()) {
            return Resource.Success(
                data = false,
            )
        }

        return when (val result = installationChecker.getFirstInstallPromptSeen()) {
            is Resource.Success -> when (result.data) {
                true -> Resource.Success(false)
                // A null seen value is treated as unseen, so the prompt is shown.
                false, null -> Resource.Success(true)
            }
            is Resource.Error -> Resource.Success(false)
        }
    }
}
