package app.resources

import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.connectivity.DefaultConnectionBuilder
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
        // A blank value counts as unset. The property is read on every call, so a change takes
        // effect on the next call.
        val setting = System.getProperty(SETTING)?.takeIf { it.isNotBlank() } ?: return baseUrl
        // toHttpUrl throws IllegalArgumentException when the setting or the base URL is not an
        // http or https URL.
        val target = setting.toHttpUrl()
        // For example, a setting with scheme http, host localhost and port 8080 turns an https
        // base on port 443 into http on 8080, with the same path.
        return baseUrl.toHttpUrl().newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
            .toString()
    }

    /**
     * AppAuth's configuration: AppAuth opens https addresses only, so plain http is allowed for the address the
     * setting names (and an http issuer with it); every other address keeps AppAuth's own https connections.
     */
    fun appAuthConfiguration(): AppAuthConfiguration {
        val target = System.getProperty(SETTING)?.takeIf { it.isNotBlank() }?.toHttpUrl()
        return AppAuthConfiguration.Builder()
            .setConnectionBuilder { uri ->
                if (target != null && uri.scheme == "http" && uri.host == target.host && uri.port == target.port) {
                    // A plain connection without AppAuth's https requirement, used only for the
                    // setting's exact host and port.
                    URL(uri.toString()).openConnection() as HttpURLConnection
                } else DefaultConnectionBuilder.INSTANCE.openConnection(uri)
            }
            .setSkipIssuerHttpsCheck(target?.scheme == "http")
            .build()
    }
}
