/*
 * Pairs a user with one account, and both are required.
 */
package app.domain.account

import app.domain.user.DomainUser

data class DomainUserAccount(
    val user: DomainUser,
    val account: DomainAccount,
)
