/*
 * Checks how a push message becomes a notification. A message with a collapse key is posted with
 * its text on the ride-tracking channel, and tapping it opens LauncherActivity with the push's
 * link as its data. A message without a collapse key posts nothing.
 */
package com.belronex.passengerapp.service

import android.app.NotificationManager
import com.belronex.passengerapp.presentation.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.firebase.Push
import stubs.server.StandIn

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    init {
        StandIn.start()
    }

    @Test
    fun rideUpdateIsShownAndItsTapOpensTheRideLink() {
        val app = RuntimeEnvironment.getApplication()
        val link = "passenger://elnovia?bookingId=b42"
        Push.deliver(app, "b42", mapOf("message" to "Your driver is on the way", "link" to link, "userId" to "u1"))

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your driver is on the way", shadowOf(posted).contentText)
        assertEquals("RIDE_TRACKING_NOTIFICATION_CHANNEL_ID", posted.channelId)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(LauncherActivity::class.java.name, tap.component?.className)
        assertEquals(link, tap.dataString)
    }

    @Test
    fun messageWithoutCollapseKeyShowsNothing() {
        val app = RuntimeEnvironment.getApplication()
        // The collapse key is null and only a message is given, so exactly zero notifications must
        // be posted.
        Push.deliver(app, null, mapOf("message" to "lost"))
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
