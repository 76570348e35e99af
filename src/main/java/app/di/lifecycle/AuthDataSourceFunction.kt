package app.di.lifecycle

/** Whether a sign-in request may ask the provider to show its login prompt: always. */
object AuthDataSourceFunction : () -> Boolean {
    /**
     * A constant true; nothing the app sets changes it.
     */
    override fun invoke(): Boolean = true
}
