package app.domain.auth

import app.domain.account.AccountType

/**
 * The kind to sign in with for an account type: both business types sign in as business.
 */
fun AccountType.toAccountKind() = if (this == AccountType.PERSONAL) AccountKind.PERSONAL else AccountKind.BUSINESS
