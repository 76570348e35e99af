/*
 * Declares sending an email verification, with a nullable Result as the result.
 */
package app.usecase.emailverification

import app.domain.result.Result

interface SendEmailVerificationUseCase {

    suspend fun send(): Result?

}
