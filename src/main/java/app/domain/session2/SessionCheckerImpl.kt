/*
 * Reports signed-in status as whatever the payment data source says about payment being enabled.
 */
package app.domain.session2

import app.payment.network.PaymentDataSource

class SessionCheckerImpl(private val paymentDataSource: PaymentDataSource) : SessionChecker {
    override suspend fun isSignedIn(): Boolean {
        return paymentDataSource.isPaymentEnabled()
    }
}
