/*
 * Contract exposing the application and current activity, while receiving lifecycle callbacks.
 */
package app.activity

import android.app.Activity
import android.app.Application

interface ActivityProvider : Application.ActivityLifecycleCallbacks {
    val application: Application
    val currentActivity: Activity?
}
