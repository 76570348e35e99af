package app.businessaccount

/**
 * Describes whether or not the current profile's account type is an associated business account.
 */
interface BusinessAccountChecker {

    /**
     * Is the account type BUSINESS_SOLUTION.
     */
    suspend fun isBusinessSolution(): Boolean

    /**
     * Is the account type LEGACY_BUSINESS.
     */
    suspend fun isLegacyBusiness(): Boolean

    /**
     * Is the account type LEGACY_BUSINESS or BUSINESS_SOLUTION.
     */
    suspend fun isBusinessAccount(): Boolean
}
