/*
 * Reads the selected payment method id from preferences under one fixed key and returns the
 * store's Resource as it is.
 */
package app.payment.selection2

import app.domain.preferences.PreferencesStore
import app.domain.result.Resource

class SelectedPaymentMethodIdProviderImpl(
    private val preferences: PreferencesStore
) : SelectedPaymentMethodIdProvider {

    override suspend fun getSelectedPaymentMethodId(): Resource<String?> {
        return preferences.getString("SELECTED_PAYMENT_METHOD_ID")
    }
}
