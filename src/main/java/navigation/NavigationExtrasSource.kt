/*
 * Implements NavigationExtrasProvider with the extras Bundle of the current activity's intent; no
 * current activity or no extras gives the same Error.
 */
package navigation

import android.os.Bundle
import app.activity.ActivityProvider
import app.domain.result.Resource
import app.error.AppError

class NavigationExtrasSource(
    private val activityProvider: ActivityProvider
) : NavigationExtrasProvider {

    override fun getExtras(): Resource<Bundle> {
        return activityProvider.currentActivity
            ?.let { it.intent.extras }
            ?.let { Resource.Success(it) }
            ?: Resource.Error(AppError("Failed to get navigation params."))
    }

}
