package app.analytics

import android.content.Intent
import android.net.Uri
import com.belronex.login.presentation.LoginActivity
import com.belronex.passengerapp.presentation.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Collector
import stubs.server.StandIn
import testutil.awaitValue

/** Events that screens track reach the stand-in collector through the app's Snowplow tracker. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    private val server = StandIn.start()
    /**
     * Taken when the test instance is built, before any screen starts; events whose dtm is earlier
     * are ignored.
     */
    private val since = System.currentTimeMillis()

    /** The first event named [action] that the app sent during this test (other tests share the collector). */
    private fun received(action: String): Collector.Event = awaitValue(20_000) {
        // Each call searches a snapshot taken with toList and returns null until a matching event
        // is there. An event without a dtm field throws through the !! instead of being skipped.
        server.collector.events.toList().firstOrNull {
            it.fields["dtm"]!!.toLong() >= since && it.data?.getAsJsonObject("data")?.get("action_name")?.asString == action
        }
    }

    @Test
    fun loginScreenSendsItsViewedEvent() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()

        val event = received("login_viewed").data!!
        assertEquals("iglu:com.example/action/jsonschema/1-0-0", event["schema"].asString)
        assertEquals("login", event.getAsJsonObject("data")["screen_name"].asString)
    }

    @Test
    fun deepLinkOpenedEventCarriesTheLink() {
        // A link with host elnovia, no path and one query parameter. The checks below expect
        // flow_name "elnovia", path "" and parameters "bookingId=b1", the raw query.
        val link = Uri.parse("passenger://elnovia?bookingId=b1")
        Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_VIEW, link).setClass(RuntimeEnvironment.getApplication(), LauncherActivity::class.java)).setup()

        // Of the event's contexts, the one whose schema contains "/deeplink/" is taken; single
        // fails the test if there is none or more than one.
        val context = received("deep_link_opened").contexts.single { it["schema"].asString.contains("/deeplink/") }
        val data = context.getAsJsonObject("data")
        assertEquals("elnovia", data["flow_name"].asString)
        assertEquals("", data["path"].asString)
        assertEquals("bookingId=b1", data["parameters"].asString)
    }
}
