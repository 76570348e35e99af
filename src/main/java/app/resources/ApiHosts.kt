package app.resources

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The setting that points the app's API hosts and its analytics collector elsewhere, for example at a
 * local test server: the system property "passenger.api.url". When it is set, every base URL keeps its
 * path and takes the setting's scheme, host and port; when it is not, base URLs are used as the code
 * gives them.
 */
object ApiHosts {
    const val SETTING = "passenger.api.url"

    fun resolve(baseUrl: String): String {
        val setting = System.getProperty(SETTING)?.takeIf { it.isNotBlank() } ?: return baseUrl
        val target = setting.toHttpUrl()
        return baseUrl.toHttpUrl().newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
            .toString()
    }
}
