/*
 * Stand-in for Firebase Cloud Messaging's delivery to the device: hands a push message to the app's messaging service,
 * the service that the manifest registers for com.google.firebase.MESSAGING_EVENT, as FCM would.
 */
package stubs.firebase

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric

object Push {

    /** Delivers a data message with [collapseKey] and [data] to the app's messaging service. */
    fun deliver(context: Context, collapseKey: String?, data: Map<String, String>) {
        val extras = Bundle().apply {
            collapseKey?.let { putString("collapse_key", it) }
            data.forEach { (key, value) -> putString(key, value) }
        }
        // Runs onMessageReceived on the caller's thread, not on a worker thread as FCM does.
        service(context).onMessageReceived(RemoteMessage(extras))
    }

    private fun service(context: Context): FirebaseMessagingService {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val info = context.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<out Service>
        return Robolectric.buildService(type).create().get() as FirebaseMessagingService
    }
}
