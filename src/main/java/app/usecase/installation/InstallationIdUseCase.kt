package app.usecase.installation

import app.domain.result.Result

/**
 * Interface that defines the contract for ensuring that an installation ID exists.
 *
 * This interface provides a method to verify the installation ID and generate one if necessary.
 */
interface InstallationIdUseCase {
    /**
     * Ensures that an installation ID exists.
     *
     * If no installation ID is found, a new one is generated and saved locally.
     *
     * @return [Result] indicating if the payment methods were successfully cleared
     * after ensuring the installation ID exists.
     */
    fun ensureInstallationId(): Result
}
