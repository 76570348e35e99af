package app.analytics.tracking

import android.text.TextUtils
import app.analytics.DeeplinkEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.domain.result.Resource
import navigation.IntentDataProvider

class RideUriTracker(
    private val uriProvider: IntentDataProvider,
    private val tracker: Tracker
) : EventTracker {

    override suspend fun track(event: TrackingEvent) {
        // On a failed lookup the event keeps whatever context it already had.
        uriProvider.getUri().let {
            if (it is Resource.Success) {
                val url = it.data
                val deeplinkEvent = DeeplinkEvent(
                    location = url.host.orEmpty(),
                    paths = url.pathSegments.joinToString("/"),
                    params = url.query?.let { queryString ->
                        TextUtils.htmlEncode(queryString)
                    }
                )

                event.customContext = deeplinkEvent
            }
        }

        tracker.track(event)
    }
}
