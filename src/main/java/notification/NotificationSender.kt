/*
 * Shows, sets up and clears local notifications and fetches the Firebase instance-id token, all
 * behind the PaymentMethodSource and PaymentTokenSource interfaces. savePaymentMethod builds and
 * posts one notification on the ride tracking channel, which clearPaymentMethods creates when
 * shouldInitializeChannels allows it. On API 26 and later that channel has to exist before
 * posting, or the system does not show the notification. resetPaymentState cancels everything the
 * app has posted, and fetchClientToken turns the Firebase task into a suspending Resource.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.domain.notification.Notification2
import app.domain.paymentmethod.PaymentMethodSource
import app.domain.paymentmethod.PaymentTokenSource
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.resources.DrawableResources
import app.resources.StringResources
import com.google.firebase.iid.FirebaseInstanceId
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NotificationSender(
    private val context: Context,
    private val shouldInitializeChannels: () -> Boolean
) : PaymentMethodSource, PaymentTokenSource {

    override fun savePaymentMethod(notification: Notification2): Result {
        val notificationManager = NotificationManagerCompat.from(context)
        val notificationId = notification.id
        // Must match the channel id created in clearPaymentMethods.
        val channelId = "RIDE_TRACKING_NOTIFICATION_CHANNEL_ID"

        val androidNotification = NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(notification.title)
            setContentText(notification.body)
            // BigTextStyle's own apply(builder) member would shadow Kotlin's apply here, so the
            // style is built with the chained call.
            setStyle(
                NotificationCompat.BigTextStyle().bigText(notification.body)
            )
            setSmallIcon(DrawableResources.ic_notification)

            val pm = context.packageManager
            // A tap opens the app's launcher activity. When the notification has a link, the link
            // becomes the intent's data URI, the same field IntentDataSource reads back.
            val intent = Intent.makeMainActivity(pm.getLaunchIntentForPackage(context.packageName)?.component)
                .also { intent ->
                    notification.link?.let {
                        intent.data = Uri.parse(it)
                    }
                }
            // With request code 888 and FLAG_UPDATE_CURRENT, a later post whose intent is equal to
            // an earlier one updates the existing PendingIntent instead of reusing its old
            // contents.
            setContentIntent(PendingIntent.getActivity(context, 888, intent, PendingIntent.FLAG_UPDATE_CURRENT))
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setAutoCancel(true)
            notification.hexColor
                ?.let {
                    // parseColor accepts forms such as "#FF0000" (opaque red) or "#80FF0000" and
                    // throws IllegalArgumentException for anything else, which propagates out of
                    // savePaymentMethod.
                    setColor(Color.parseColor(it))
                }

            notification.timeout?.let {
                // timeout is taken as milliseconds, so 30000 dismisses the notification after 30
                // seconds; NotificationCompat applies this only on API 26 and later.
                setTimeoutAfter(it.toLong())
            }

        }.build()

        // Posted with the notification's id as tag and 1 as id, so that updates and cancels target
        // one notification. NotificationManagerCompat hands a notification that asks for the side
        // channel to it instead of posting it directly.
        notificationManager.notify(notificationId, 1, androidNotification)
        return Result.Idle
    }

    override fun clearPaymentMethods(): Result {
        // Nothing happens unless the injected predicate returns true; creating a channel whose id
        // already exists only updates its name.
        if (shouldInitializeChannels()) {
            val channelId = "RIDE_TRACKING_NOTIFICATION_CHANNEL_ID"
            // The localized name is the label users see for this channel in system settings.
            val channelName = context.resources.getString(StringResources.push_notif_ride_tracking_android_category)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationManager = NotificationManagerCompat.from(context)
            // Channels exist only from API 26, so the channel is built and created only from there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelName, importance)
                notificationManager.createNotificationChannel(channel)
            }
        }
        return Result.Idle
    }

    override fun resetPaymentState(): Result {
        val notificationManager = NotificationManagerCompat.from(context)
        // Clears every notification this app has posted, not only the ones from savePaymentMethod.
        notificationManager.cancelAll()
        return Result.Idle
    }

    /**
     * Resumes once from the completion listener. A failed task or a successful one without a token
     * yields an Error, and only a non-null token yields Success.
     */
    override suspend fun fetchClientToken(): Resource<String> = suspendCoroutine { cont ->
        FirebaseInstanceId.getInstance().apply {
            instanceId
                .addOnCompleteListener {
                    if (!it.isSuccessful) {
                        cont.resume(Resource.Error(AppError("Failed to get device token")))
                    } else {
                        val deviceToken = it.result?.token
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
