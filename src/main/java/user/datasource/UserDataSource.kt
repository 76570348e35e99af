/*
 * Contract shared by the network and in-memory user sources. Profile reads return a Resource that
 * carries the user, while the other operations return a Result with no payload.
 */
package user.datasource

import app.domain.result.Resource
import app.domain.result.Result
import com.belronex.core.data.model.user.RegisterDeviceRequestBody
import com.belronex.core.data.model.user.User
import com.belronex.core.data.model.user.VerifyEmailRequestBody

/**
 * interface for managing User sourced data. e.g requests in/out from network/database
 */
interface UserDataSource {
    suspend fun registerDevice(body: RegisterDeviceRequestBody): Result
    suspend fun getUserProfile(): Resource<User>
    suspend fun verifyUserEmail(body: VerifyEmailRequestBody): Result
    suspend fun updateUserProfile(user: User, language: String?): Result
    /**
     * Implementations are free to reject this with an error result.
     */
    suspend fun clear(): Result
}
