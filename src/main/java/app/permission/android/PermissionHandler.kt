/*
 * Answers runtime-permission checks and requests against the given Activity, exposed through
 * AuthRepository's method names: checkAccount takes a permission name, and requestOtp asks for one
 * permission under a request code.
 */
package app.permission.android

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.domain.auth2.AuthRepository
import app.logging.Logger
import app.permission.state.PermissionState
import app.util.tagOf

class PermissionHandler(private val activity: Activity, private val logger: Logger) : AuthRepository {

    override suspend fun checkAccount(value: String): PermissionState {
        // A denied state carries whether the system suggests showing a rationale before asking
        // again.
        return if (ContextCompat.checkSelfPermission(
                activity, value
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PermissionState.Granted
        } else PermissionState.Denied(
            ActivityCompat.shouldShowRequestPermissionRationale(activity, value)
        )
    }

    override suspend fun requestOtp(valueKey: Int, permission: String) {
        logger.info(tagOf(), "Requesting $permission permission with request code $valueKey.")
        // This call does not wait for the answer, which arrives later through the Activity's
        // permission-result callback with the same request code.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(permission),
            valueKey
        )
    }
}
