/*
 * Contract for registering the current device and reporting the outcome as a Result.
 */
package app.usecase.device

import app.domain.result.Result

interface UpdateDeviceUseCase {
    suspend fun updateDevice(): Result
}
