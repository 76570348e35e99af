package testutil

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until [done] holds: the app does its work on background dispatchers and posts the
 * results back to the main thread.
 */
fun <T : Any> awaitValue(timeoutMillis: Long = 30_000, done: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Each pass moves the main looper's clock on by 10 ms and runs what is posted and due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        done()?.let { return it }
        // The deadline is checked after done(), so a condition met on the last pass still returns
        // its value.
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in $timeoutMillis ms")
        // This is a real sleep, so background threads get time to finish and post back.
        Thread.sleep(10)
    }
}

/** Runs [block] off the main thread, as the app's background work runs, and idles the main looper until it returns. */
fun <T : Any> awaitCall(block: suspend () -> T): T {
    // The block runs on the common pool, which leaves the main looper free to idle. getNow(null)
    // stays null until it finishes, and rethrows if the block failed.
    val call = java.util.concurrent.CompletableFuture.supplyAsync { kotlinx.coroutines.runBlocking { block() } }
    return awaitValue { call.getNow(null) }
}

/**
 * Idles the main looper until none of [model]'s launched work still runs: a screen's loads have all come back. A screen
 * that is opened again over its first copy loads twice into the same model, and a late first load would undo what a
 * test then does.
 */
fun awaitSettled(model: androidx.lifecycle.ViewModel) =
    awaitValue { model.viewModelScope.coroutineContext.job.children.none { it.isActive }.takeIf { it } }
