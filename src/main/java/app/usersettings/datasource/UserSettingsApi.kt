/*
 * Retrofit interface for the current user's settings: PUT sends them as the request body, and GET
 * reads them back.
 */
package app.usersettings.datasource

import com.belronex.core.data.model.usersettings.UserSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface UserSettingsApi {

    /**
     * Response<Void> carries only the status, with no body.
     */
    @PUT("v1/me/settings")
    suspend fun updateUserSettings(@Body request: UserSettings): Response<Void>

    @GET("v1/me/settings")
    suspend fun getUserSettings(): Response<UserSettings>
}
