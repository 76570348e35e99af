package app.platform.checks

/** The push-token source leaves notification channels to the notification sender. */
object PaymentTokenSourceConfig : () -> Boolean {
    /**
     * Always false: the token source never creates channels itself.
     */
    override fun invoke(): Boolean = false
}
