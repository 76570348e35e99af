/*
 * Retrofit endpoint that fetches the IC2 account field definitions as a list.
 */
package app.booking.ic2accounts

import com.belronex.core.data.model.booking.network.IC2Field
import retrofit2.Response
import retrofit2.http.GET

internal interface IC2AccountsApi {

    @GET("v1/ic2/accounts/fields")
    suspend fun getFields(): Response<List<IC2Field>>
}
