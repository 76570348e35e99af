/*
 * Contract for checking whether the signed-in user's email is verified.
 */
package app.usecase.email

import app.domain.result.Resource

interface IsUserEmailConfirmedUseCase {
    suspend fun isConfirmed(): Resource<Boolean>
}
