/*
 * Keeps a reference to the activity most recently created, started or resumed, and logs lifecycle
 * events through the logger. It only receives events once registered as lifecycle callbacks with
 * the application. When an activity is destroyed, its simple class name goes to screenListener if
 * one is set.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.data.source.ServiceSource
import app.logging.Logger
import app.util.tagOf

/**
 * Prati trenutni Activity koji je prikazan na ekranu.
 */
class ActivityTracker(
    override val application: Application,
    private val logger: Logger,
) : ActivityProvider {
    /**
     * Pause and stop leave this unchanged, so it may point at a stopped activity until another one
     * starts or this one is destroyed.
     */
    override var currentActivity: Activity? = null
        private set

    /**
     * Optional; when null, destroyed activities are only logged.
     */
    var screenListener: ServiceSource? = null

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        logger.info(tagOf(), "${activity.javaClass.simpleName} Created")
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        logger.info(tagOf(), "${activity.javaClass.simpleName} Started")
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        logger.info(tagOf(), "${activity.javaClass.simpleName} Resumed")
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        logger.info(tagOf(), "${activity.javaClass.simpleName} Stopped")
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        logger.info(tagOf(), "${activity.javaClass.simpleName} Destroyed")
        screenListener?.saveService(activity.javaClass.simpleName)
        // Clears only when the destroyed activity is the tracked one, so another activity that
        // became current meanwhile stays in place.
        if (currentActivity == activity) {
            logger.info(tagOf(), "${activity.javaClass.simpleName} Activity Context Cleared")
            currentActivity = null
        }
    }
}
