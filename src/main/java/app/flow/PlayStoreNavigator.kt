package app.flow

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the store, for the passenger to rate the app there. */
class PlayStoreNavigator {

    fun openStore(activity: Activity) {
        // Uses the running package's name, so each application id opens its own store page.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    }
}
