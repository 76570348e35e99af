/*
 * Invokes the optional onRetry callback, and does nothing when it is null.
 */
package app.payment.authorization

internal suspend fun PaymentAuthorizationViewModel.dismissErrorCoroutine() {
    onRetry?.invoke()
}
