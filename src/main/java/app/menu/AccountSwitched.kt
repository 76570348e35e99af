/*
 * Carries the type of account that was switched to, with value equality.
 */
package app.menu

import app.domain.account.AccountType

data class AccountSwitched(val type : AccountType)
