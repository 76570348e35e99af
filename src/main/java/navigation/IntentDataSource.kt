/*
 * Implements IntentDataProvider with the data URI of the activity ActivityProvider currently
 * holds; a missing activity, intent or URI all give the same Error.
 */
package navigation

import android.net.Uri
import app.activity.ActivityProvider
import app.domain.result.Resource
import app.error.AppError

class IntentDataSource(
    private val activityProvider: ActivityProvider
) : IntentDataProvider {

    override fun getUri(): Resource<Uri> {
        return activityProvider.currentActivity
            ?.intent
            ?.data
            ?.let { Resource.Success(it) }
            ?: Resource.Error(AppError("Failed to get intent data."))
    }

}
