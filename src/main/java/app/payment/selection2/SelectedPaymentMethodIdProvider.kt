package app.payment.selection2

import app.domain.result.Resource

/** Provides the id of the payment method that the user has selected. */
interface SelectedPaymentMethodIdProvider {
    /**
     * Resolves to a nullable id, so no selection is a distinct outcome.
     */
    suspend fun getSelectedPaymentMethodId(): Resource<String?>
}
