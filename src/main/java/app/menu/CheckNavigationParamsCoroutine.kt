/*
 * Starts a business login with the payload's parameters; params must be LoginBusiness or the cast
 * throws.
 */
package app.menu

import app.domain.auth.AccountKind
import app.domain.model.ParcelableDomain

suspend fun MenuViewModel.loginWithNavigationParams(params: ParcelableDomain) {
	emitErrorIfFailed(loginUseCase.login(AccountKind.BUSINESS, (params as ParcelableDomain.LoginBusiness).params))
}
