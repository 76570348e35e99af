/*
 * Builds a dial intent from a phone number string and starts it, returning Idle when a dialer
 * activity exists; otherwise it logs an error, shows a toast and returns an Error result.
 */
package app.flow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.domain.result.Result
import app.error.AppError
import app.logging.Logger
import app.navigation3.StringResolver
import app.util.tagOf
import com.belronex.starminicabsApp.R

class PhoneDialer(
    private val context: Context,
    private val logger: Logger,
) : StringResolver {

    override fun resolve(uri: String): app.domain.result.Result {
        // The number gets the tel: scheme, and ACTION_DIAL opens the dialer with the number filled
        // in rather than placing the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$uri"))

        return if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            app.domain.result.Result.Idle
        } else {
            val errorMessage = "Couldn't resolve the intent action: ${intent.action}"
            logger.error(tagOf(), errorMessage)
            Toast.makeText(context, R.string.generic_errorToast_callIntent, Toast.LENGTH_SHORT)
                .show()

            app.domain.result.Result.Error(
                AppError(errorMessage)
            )
        }
    }
}
