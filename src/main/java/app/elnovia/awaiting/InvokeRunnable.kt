/*
 * Wraps a no-argument function as a Runnable that calls the function on each run.
 */
package app.elnovia.awaiting

class InvokeRunnable(private val action: () -> Unit) : Runnable {
        override fun run() = action()
}
