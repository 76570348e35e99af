/*
 * Declares the HTTP endpoints for the current user's profile, device registration and email
 * verification as suspend functions that return Retrofit responses, so callers must check the
 * status themselves.
 */
package user.datasource

import com.belronex.core.data.model.user.RegisterDeviceRequestBody
import com.belronex.core.data.model.user.User
import com.belronex.core.data.model.user.VerifyEmailRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit interface for managing User related endpoints
 */
interface UserApi {
    @POST("v2/me/devices")
    suspend fun registerDevice(@Body body: RegisterDeviceRequestBody): Response<Void>

    @GET("v1/me")
    suspend fun getUserProfile(): Response<User>

    @POST("v1/emails/verify")
    suspend fun verifyUserEmail(@Body body: VerifyEmailRequestBody): Response<Void>

    /**
     * lang is a nullable query parameter, and Retrofit leaves it out of the URL when it is null.
     */
    @PUT("v2/me")
    suspend fun updateUserProfile(@Query("lang") lang: String?, @Body user: User): Response<Void>
}
