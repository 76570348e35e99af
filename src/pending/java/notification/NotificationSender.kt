package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import app.domain.notification.Notification2
import app.domain.paymentmethod.PaymentMethodSource
import app.domain.paymentmethod.PaymentTokenSource
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.resources.DrawableResources
import app.resources.StringResources
import c.c.b.j.s_2
import com.google.firebase.iid.FirebaseInstanceId
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import m.i.e.h
import m.i.e.i
import m.i.e.m_2

class NotificationSender(
    private val context: Context,
    private val shouldInitializeChannels: () -> Boolean
) : PaymentMethodSource, PaymentTokenSource {

    override fun savePaymentMethod(notification: Notification2): Result {
        val notificationManager = m_2(context)
        val notificationId = notification.id
        // Must match the channel id created in clearPaymentMethods, or the notification has no
        // channel on API 26+.
        val channelId = "RIDE_TRACKING_NOTIFICATION_CHANNEL_ID"

        val androidNotification = i(context, channelId).apply {
            e(notification.title)
            d(notification.body)
            g(
                h().apply {
                    b(notification.body)
                }
            )
            v.icon = DrawableResources.ic_notification

            val pm = context.packageManager
            val intent = Intent.makeMainActivity(pm.getLaunchIntentForPackage(context.packageName)?.component)
                .also { intent ->
                    notification.link?.let {
                        intent.data = Uri.parse(it)
                    }
                }
            // The fixed request code with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent. Posting a new one replaces the data of earlier ones, so tapping an
            // older notification opens the latest link.
            f = PendingIntent.getActivity(context, 888, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            i = 1
            c(true)
            notification.hexColor
                ?.let {
                    // Color.parseColor throws IllegalArgumentException on a malformed colour
                    // string, which aborts the whole send.
                    n = Color.parseColor(it)
                }

            notification.timeout?.let {
                // The timeout value is passed through unchanged as a Long, with no unit
                // conversion.
                s = it.toLong()
            }

        }.a()

        // In the side-channel case the notification is handed off, the directly posted copy is
        // cancelled, and the method returns early so it is not posted twice.
        androidNotification.extras?.let {
            if (it.getBoolean("android.support.useSideChannel")) {
                // Uses the same id and 1 pair as the cancel and notify calls, so that updates and
                // cancels target one notification.
                notificationManager.a(m_2.a(notificationManager.a_4.packageName, 1, notificationId, androidNotification))
                notificationManager.b.cancel(notificationId, 1)
                return Result.Idle
            }
        }
        notificationManager.b.notify(notificationId, 1, androidNotification)
        return Result.Idle
    }

    override fun clearPaymentMethods(): Result {
        // Does nothing when the supplied predicate is false, and still returns Idle.
        if (shouldInitializeChannels()) {
            val channelId = "RIDE_TRACKING_NOTIFICATION_CHANNEL_ID"
            val channelName = context.resources.getString(StringResources.push_notif_ride_tracking_android_category)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance)
            val notificationManager = m_2(context)
            // Channels exist only from API 26, so creation is skipped on older versions.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                notificationManager.b.createNotificationChannel(channel)
            }
        }
        return Result.Idle
    }

    override fun resetPaymentState(): Result {
        val notificationManager = m_2(context)
        // Removes every notification this app has posted, not only ride-tracking ones.
        notificationManager.b.cancelAll()
        return Result.Idle
    }

    /**
     * Resumes once with Error on task failure or a null token, and with Success otherwise.
     */
    override suspend fun fetchClientToken(): Resource<String> = suspendCoroutine { cont ->
        FirebaseInstanceId.getInstance().apply {
            b(s_2.c(b), "*")
                .addOnCompleteListener {
                    if (!it.isSuccessful) {
                        cont.resume(Resource.Error(AppError("Failed to get device token")))
                    } else {
                        val deviceToken = it.result?.a()
                        if (deviceToken != null) {
                            cont.resume(Resource.Success(deviceToken))
                        } else {
                            cont.resume(Resource.Error(AppError("Token is invalid")))
                        }
                    }
                }
        }
    }
}
