package app.usecase.login

import android.content.Intent
import app.domain.auth.AccountKind
import auth.model.AuthState

/**
 * This interface defines the operations
 * and expectations for Login use case
 */
interface LoginUseCase {

    /**
     * Initiate login with provided account kind and extra parameters
     *
     * @param accountKind The kind of account this user is going to login
     * @param extraParams Any extra parameters for authorisation
     * @return [AuthState] state of the current login
     */
    suspend fun login(accountKind: AccountKind, extraParams: Map<String, String>? = null): AuthState

    /**
     * Handle login redirect
     *
     * @param intent Intent data for extracting redirect response data
     * @return [AuthState] state of end redirect
     */
    suspend fun handleRedirect(intent: Intent): AuthState
}
