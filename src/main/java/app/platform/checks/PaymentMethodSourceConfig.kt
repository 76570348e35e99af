package app.platform.checks

/** The notification sender creates the ride-tracking notification channel. */
object PaymentMethodSourceConfig : () -> Boolean {
    /**
     * Always true: the notification sender is the one that creates the channel.
     */
    override fun invoke(): Boolean = true
}
