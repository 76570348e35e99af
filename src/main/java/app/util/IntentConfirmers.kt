package app.util

import app.domain.result.Result
import app.payment.network.IntentConfirmer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [callback] for the intent [id] and its [secret] on the main thread, where the confirmation screen starts. */
suspend fun execute(id: String, secret: String, callback: IntentConfirmer): Result = withContext(Dispatchers.Main) { callback(id, secret) }
