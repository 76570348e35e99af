/*
 * Declares sending a nullable Notification2 and reporting the outcome as a Result.
 */
package app.domain.notification2

import app.domain.notification.Notification2
import app.domain.result.Result

interface NotificationSender {
    fun sendNotification(notification: Notification2?) : Result
}
