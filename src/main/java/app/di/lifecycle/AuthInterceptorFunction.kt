package app.di.lifecycle

/** Whether the auth interceptor may write access tokens to the log: never. */
object AuthInterceptorFunction : () -> Boolean {
    /**
     * A constant false; nothing the app sets changes it.
     */
    override fun invoke(): Boolean = false
}
