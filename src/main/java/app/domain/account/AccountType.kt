/*
 * Enumerates three account types: personal, legacy business and business solution.
 */
package app.domain.account

enum class AccountType {
    PERSONAL,
    LEGACY_BUSINESS,
    BUSINESS_SOLUTION,
}
