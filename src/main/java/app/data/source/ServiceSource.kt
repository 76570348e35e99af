package app.data.source

import android.content.Intent
import app.domain.result.Result
import auth.model.AuthState
import auth.model.DomainAuthRequest

interface ServiceSource {
    suspend fun fetchServiceById(id: String): AuthState
    suspend fun fetchServiceByRequest(domainRequest: DomainAuthRequest): AuthState
    /**
     * The intent may be null, so implementations must still return an AuthState.
     */
    suspend fun fetchServiceFromIntent(intent: Intent?): AuthState
    /**
     * Disposes the sign-in service when the screen that created it goes away.
     */
    fun saveService(context: String): Result
}
