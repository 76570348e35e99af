package app.data.configuration

interface ConfigurationRepository {

    /**
     * Is payment enabled?
     */
    suspend fun isPaymentEnabled(): Boolean

    /**
     * Is booking enabled?
     */
    suspend fun isBookingEnabled(): Boolean

    /**
     * Is cash enabled?
     */
    suspend fun isCashEnabled(): Boolean

    /**
     * Is card enabled?
     */
    suspend fun isCardEnabled(): Boolean

    /**
     * Is wallet enabled?
     */
    suspend fun isWalletEnabled(): Boolean

    /**
     * Is tip feature enabled?
     */
    suspend fun isTipEnabled(): Boolean

    /**
     * Is promo code enabled?
     */
    suspend fun isPromoCodeEnabled(): Boolean

    /**
     * Unlike the other flags here, this one has no doc comment.
     */
    suspend fun isRatingEnabled(): Boolean
}
