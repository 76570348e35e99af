package app.navigation3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.logging.Logger
import app.util.tagOf
import com.belronex.core.exception.UnavailableFlowException

/**
 * Starts the activity named by a Flow, using a Context that may not be an Activity.
 */
class FlowNavigator(
    private val context: Context,
    private val logger: Logger,
    private val isApplicationContext: () -> Boolean
) : Navigator {

    override fun navigate(flow: Flow, extras: Bundle?) {
        try {
            val cls = Class.forName(flow.className)
            val i = Intent().setClass(context, cls)

            when {
                // Started from the application context, NEW_TASK is required; the requested clear
                // flags are added with it.
                isApplicationContext() -> {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (flow.clearTop) {
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    if (flow.clearTask) {
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                }
                else -> {
                    // From an activity the requested clear flags are honoured; CLEAR_TASK only
                    // takes effect with NEW_TASK, so NEW_TASK is added with it and only then.
                    if (flow.clearTop) {
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }

                    if (flow.clearTask) {
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            }

            extras?.let { i.putExtras(extras) }
            context.startActivity(i)
        } catch (e: ClassNotFoundException) {
            // The error is logged, then rethrown as a domain exception so callers need not handle
            // reflection errors.
            logger.logException(this.tagOf(), e)
            throw UnavailableFlowException("Flow for class name : ${flow.className} is unavailable.")
        }
    }
}
