/*
 * Stand-in for the device's web browser under Robolectric, for the browser's part of a sign-in. install() puts a
 * browser package on the device as AppAuth looks for one; signIn() runs AppAuth's activity, opens the page that it
 * sends to the browser as the given person who has signed in at the provider (the provider's cookie "person", see
 * stubs.server.SignIn), and hands the provider's redirect back to the app through AppAuth's redirect activity, as
 * Android delivers it. Not part of the app: the start command and the tests use it.
 */
package stubs.browser

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

object Browser {
    private const val PACKAGE = "org.example.browser"

    /** A full browser (http and https pages) on the device. */
    fun install() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val activity = ComponentName(PACKAGE, "$PACKAGE.BrowserActivity")
        packages.installPackage(PackageInfo().apply { packageName = PACKAGE; signatures = arrayOf(Signature("00")) })
        packages.addActivityIfNotPresent(activity)
        packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * The sign-in that [from] started with [started] (its intent for AppAuth's activity), with [personId] signed in
     * at the provider. Returns the page the browser opened and the result handed to [from].
     */
    fun signIn(from: Activity, started: Intent, personId: String): Pair<Uri, Intent> {
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started).setup()
        val page = shadowOf(management.get()).nextStartedActivity.data!!
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        // Unlike a browser, this stops at the provider's first redirect and renders nothing; that
        // redirect is handed to the app.
        connection.instanceFollowRedirects = false
        connection.setRequestProperty("Cookie", "person=$personId")
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            Intent(Intent.ACTION_VIEW, redirect)).create()
        management.pause().newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
        val result = shadowOf(management.get())
        shadowOf(from).receiveResult(started, result.resultCode, result.resultIntent)
        return page to result.resultIntent
    }
}
