/*
 * Sends a notification after cutting its data map down to three allowed keys, then hands it to a
 * PaymentMethodSource through savePaymentMethod. That outcome is mapped to Idle or a generic
 * error. A null notification is rejected with an error before anything is sent. The data map is
 * replaced on the passed object itself, so the caller sees the filtered map afterwards.
 */
package app.domain.notification2

import app.domain.notification.Notification2
import app.domain.paymentmethod.PaymentMethodSource
import app.domain.result.Result
import app.error.AppError

/**
 * A [NotificationSender] that keeps only the allowed notification data keys before sending to the notification service
 */
class FilteredNotificationSender(private val notificationService: PaymentMethodSource) : NotificationSender {
    override fun sendNotification(notification: Notification2?): Result {
        if (notification == null) {
            val appResult = Result.Error(
                AppError(
                    "Unable to send missing notification"
                )
            )

            return appResult
        }

        val allowedDataValues = listOf("userId", "uniqueId", "bookingChannelId")

        // Null data stays null. For example, a map with userId and email keys keeps only userId.
        if (notification.data != null) {
            val cleanedData = notification.data!!
                .filter { entry -> allowedDataValues.contains(entry.key) }
                .toMutableMap()

            notification.data = cleanedData
        }

        return when (notificationService.savePaymentMethod(notification)) {
            is Result.Idle -> Result.Idle
            is Result.Error ->  {
                Result.Error(
                    AppError(
                        "Error sending notification"
                    )
                )
            }
        }
    }
}
