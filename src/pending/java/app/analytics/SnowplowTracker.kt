package app.analytics

import app.domain.user.DomainUser
import app.logging.Logger
import app.util.describe
import c.f.a.a.i
import c.f.a.a.k
import c.f.a.a.n.h
import c.f.a.a.o.b
import c.f.a.a.o.c_2

class SnowplowTracker(private val tracker: k, private val logger: Logger?) : Tracker {

    /**
     * Every event gets the fixed action schema; the custom context is appended only when present.
     */
    override suspend fun track(event: TrackingEvent) {
        val actionContext = c_2()
        actionContext.b("source", "frontend")
        actionContext.b("action_name", event.actionName)
        actionContext.b("screen_name", event.screenName)
        // The error code is put in even when null.
        actionContext.b("error_code", event.errorCode)

        val eventData = b("iglu:com.example/action/jsonschema/1-0-0", actionContext)
        logger?.debug("SNOWPLOW : ${event.describe()}", eventData.toString())

        val snowplowEventBuilder = h.e()
        snowplowEventBuilder.e = eventData
        val eventBuilder = snowplowEventBuilder as h.b
        val selfDescribingEvent = event.customContext?.let { customContext ->
            val customContextData = b(customContext.schema)
            // The schema is set again after construction, so the entry carries the custom schema.
            customContextData.d(customContext.schema)
            customContext.data?.let {

                // The payload goes under a single "data" key of the entry.
                customContextData.b["data"] = it
            }
            logger?.debug("SNOWPLOW : ${event.describe()} Custom Data", customContextData.toString())

            arrayListOf(customContextData)
        }
        selfDescribingEvent?.let {
            eventBuilder.a = it
        }

        tracker.e(h(eventBuilder))
    }

    override suspend fun flush() {
        k.b(tracker)
    }

    override suspend fun setUserId(user: DomainUser?) {
        tracker.c_4?.apply {
            // A null user clears the stored uid rather than leaving the previous one.
            setPlatformUserId(this, user?.analyticsId)
        }
    }

    private fun setPlatformUserId(guestUserSubject: i, id: String?) {
        guestUserSubject.a["uid"] = id
    }
}
