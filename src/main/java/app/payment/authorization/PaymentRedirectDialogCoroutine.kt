/*
 * Tracks the ThreeDsInformationViewed analytics event, then marks the redirect prompt as seen.
 */
package app.payment.authorization

import app.analytics.events2.ThreeDsInformationViewed

internal suspend fun PaymentAuthorizationViewModel.paymentRedirectDialogCoroutine() {
    trackAnalyticsEventUseCase.track(ThreeDsInformationViewed)
    hasSeenPaymentRedirectPromptUseCase.markSeen()
}
