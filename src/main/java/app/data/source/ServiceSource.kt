package app.data.source

import android.content.Intent
import app.domain.result.Result
import auth.model.AuthState
import auth.model.DomainAuthRequest

interface ServiceSource {
    suspend fun fetchService(id: String): AuthState
    suspend fun fetchService(domainRequest: DomainAuthRequest): AuthState
    /**
     * The intent may be null, so implementations must still return an AuthState.
     */
    suspend fun fetchService(intent: Intent?): AuthState
    /**
     * A null token string is accepted.
     */
    fun saveService(tokenJson: String?): Result
}
