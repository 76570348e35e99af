package c.a.c.s.d.firstinstall

import app.domain.result.Resource

/**
 * Tells whether the first installation prompt should be shown.
 */
interface IsFirstInstallationPromptRequiredUseCase {

    /**
     * Resolves to false whenever the prompt should not be shown.
     */
    suspend fun shouldShowFirstInstallationPrompt(): Resource<Boolean>
}
