/*
 * Sends app tracking events to the Snowplow SDK tracker. Each event becomes an action payload
 * under a fixed schema, and the event's custom context, if set, is attached as a one-item context
 * list. Flushing and user id changes go straight to the SDK's emitter and subject.
 */
package app.analytics

import app.domain.user.DomainUser
import app.logging.Logger
import app.util.describe
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload
import com.snowplowanalytics.snowplow.tracker.Tracker as SnowplowSdkTracker

class SnowplowTracker(private val tracker: SnowplowSdkTracker, private val logger: Logger?) : Tracker {

    override suspend fun track(event: TrackingEvent) {
        // The action payload holds the fixed "frontend" source plus the event's action name,
        // screen name and error code.
        val actionContext = TrackerPayload()
        actionContext.add("source", "frontend")
        actionContext.add("action_name", event.actionName)
        actionContext.add("screen_name", event.screenName)
        actionContext.add("error_code", event.errorCode)

        val eventData = SelfDescribingJson("iglu:com.example/action/jsonschema/1-0-0", actionContext)
        logger?.debug("SNOWPLOW : ${event.describe()}", eventData.toString())

        val snowplowEventBuilder = SelfDescribing.builder()
        snowplowEventBuilder.eventData(eventData)
        // With a custom context, its schema and data become one SelfDescribingJson in a list, and
        // data is set only when non-null. Without one, the builder gets no context at all.
        val selfDescribingEvent = event.customContext?.let { customContext ->
            val customContextData = SelfDescribingJson(customContext.schema)
            customContextData.setSchema(customContext.schema)
            customContext.data?.let {

                customContextData.setData(it)
            }
            logger?.debug("SNOWPLOW : ${event.describe()} Custom Data", customContextData.toString())

            arrayListOf(customContextData)
        }
        selfDescribingEvent?.let {
            snowplowEventBuilder.customContext(it)
        }

        tracker.track(snowplowEventBuilder.build())
    }

    override suspend fun flush() {
        tracker.emitter.flush()
    }

    override suspend fun setUserId(user: DomainUser?) {
        // Does nothing when the SDK tracker has no subject; otherwise a null user passes a null id
        // to the subject.
        tracker.subject?.apply {
            setPlatformUserId(this, user?.analyticsId)
        }
    }

    private fun setPlatformUserId(guestUserSubject: Subject, id: String?) {
        guestUserSubject.setUserId(id)
    }
}
