/*
 * Reads both login-enabled flags from their use cases into view-model state.
 */
package app.login.presentation

internal suspend fun LoginViewModel.setLoginEnabled() {
    loadingState.value = isPersonalLoginEnabledUseCase.read()
    businessLoginEnabledState.value = isBusinessLoginEnabledUseCase.read()
}
