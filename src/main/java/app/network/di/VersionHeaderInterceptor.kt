/*
 * An OkHttp interceptor that copies each outgoing request with the version header set and passes
 * the copy on.
 */
package app.network.di

import okhttp3.Interceptor
import okhttp3.Response

class VersionHeaderInterceptor(
    private val productVersion: () -> String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value of that name, and productVersion is called again
        // for every request.
        val updatedRequest = chain.request().newBuilder()
            .header(AppHeaders.CURRENT_PRODUCT_VERSION, productVersion())
            .build()
        return chain.proceed(updatedRequest)
    }
}
