package app.usecase.updateemail

import app.domain.result.Result

/**
 * I/O for updating the currently logged in user's email address
 */
interface UpdateEmailUseCase {

    /**
     * Updates the email address of current logged in user
     *
     * @param email The new email address
     * @return [Result] Success or error of action
     */
    suspend fun updateEmail(email: String?): Result
}
