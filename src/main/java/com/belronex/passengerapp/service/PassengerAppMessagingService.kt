/*
 * Turns incoming push messages into notifications for the application's notification sender, and
 * updates the device registration when the push token changes. Each message becomes a
 * Notification2 keyed by its collapse key, with body and link read from the data payload.
 */
package com.belronex.passengerapp.service

import android.annotation.SuppressLint
import app.domain.notification.Notification2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class PassengerAppMessagingService : FirebaseMessagingService() {

    @SuppressLint("ResourceType")
    override fun onMessageReceived(message: RemoteMessage) {
        val payload: Map<String, String> = message.data
        val collapseKey = message.collapseKey
        // With no collapse key the notification is null, and null is still passed to
        // sendNotification.
        val notification = collapseKey?.let {
            Notification2(
                id = collapseKey,
                body = payload["message"],
                data = payload,
                hexColor = getString(R.color.colorPrimary),
                // one hour
                timeout = 3600000L,
                link = payload["link"]
            )
        }

        PassengerAppApplication.componentFrom(this)
            .notificationSender
            .sendNotification(notification)

    }

    override fun onNewToken(token: String) {
        // runBlocking holds the calling thread until updateDevice finishes on the IO dispatcher.
        runBlocking(Dispatchers.IO) {
            with(PassengerAppApplication.componentFrom(this@PassengerAppMessagingService).updateDeviceUseCase) {
                updateDevice()
            }
        }
    }
}
