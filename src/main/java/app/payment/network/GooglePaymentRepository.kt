/*
 * Exposes Google Pay as a PaymentDataSource. isPaymentEnabled checks the configuration's wallet
 * flag before asking GooglePayDataSource whether Google Pay is ready, and getPaymentMethods lists
 * NativePay only when those checks and the data source's own lookup succeed.
 */
package app.payment.network

import app.data.configuration.ConfigurationRepository
import app.domain.payment.NativePay
import app.domain.result.Resource
import com.belronex.core.data.model.payment.DomainPaymentMethod

class GooglePaymentRepository(
    private val paymentSource: ConfigurationRepository,
    private val googlePayDataSource: GooglePayDataSource
) : PaymentDataSource {

    /**
     * Always returns Success; an empty list means Google Pay is unavailable, never an error.
     */
    override suspend fun getPaymentMethods(): Resource<out List<DomainPaymentMethod>> {
        val methods = mutableListOf<DomainPaymentMethod>()
        if (isPaymentEnabled()) {
            val result = googlePayDataSource.getPaymentMethod()
            if (result is Resource.Success) {
                methods.add(NativePay())
            }
        }

        return Resource.Success(methods.toList())
    }

    override suspend fun isPaymentEnabled(): Boolean {
        if (!paymentSource.isWalletEnabled()) return false
        return googlePayDataSource.isGooglePayReady()
    }

    override suspend fun clear() {
        googlePayDataSource.createPaymentDataRequest()
    }
}
