/*
 * Describes the deeplink that opened the app in an event's customContext, then forwards the event
 * to the tracker. The URI comes from the intent data provider. It is split into host, path
 * segments and HTML-encoded query.
 */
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
        uriProvider.getUri().let {
            if (it is Resource.Success) {
                val url = it.data
                val deeplinkEvent = DeeplinkEvent(
                    flowName = url.host.orEmpty(),
                    path = url.pathSegments.joinToString("/"),
                    parameters = url.query?.let { queryString ->
                        TextUtils.htmlEncode(queryString)
                    }.orEmpty()
                )

                event.customContext = deeplinkEvent
            }
        }

        // Runs even when no URI was available, so the event is tracked without deeplink context.
        tracker.track(event)
    }
}
