/*
 * Describes an account whose id and type are required, while every other field defaults to null.
 */
package app.domain.account

data class DomainAccount(
    val id: String,
    val type: AccountType,
    val name: String? = null,
    val number: String? = null,
    val reference: String? = null,
    val userName: String? = null,
)
