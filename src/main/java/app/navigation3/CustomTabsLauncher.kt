/*
 * Opens a URL in a Custom Tab launched from the current activity, reusing one prebuilt
 * CustomTabsIntent.
 */
package app.navigation3

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.activity.ActivityProvider

class CustomTabsLauncher(private val activityProvider: ActivityProvider) : UrlOpener {
    /**
     * Built once with default options. Each call overwrites the data of its shared intent before
     * launching.
     */
    private var customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()

    override fun openUrl(uri: String) {
        val uriParsed = Uri.parse(uri)

        val currentActivity = activityProvider.currentActivity
        // When there is no current activity, the URL is dropped without any error.
        if (currentActivity != null) {
            customTabsIntent.intent.data = uriParsed
            ContextCompat.startActivity(
                currentActivity,
                customTabsIntent.intent,
                customTabsIntent.startAnimationBundle
            )
        }
    }
}
