/*
 * Enumerates two account kinds, personal and business.
 */
package app.domain.auth

enum class AccountKind {
    PERSONAL,
    BUSINESS,
}
