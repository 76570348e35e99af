/*
 * Stores the selected payment method id in a PreferencesStore under a fixed key, passing a null id
 * straight through. It returns Result.Idle without inspecting what saveValue did.
 */
package app.domain.payment3

import app.domain.preferences.PreferencesStore
import app.domain.result.Result

class SelectedPaymentMethodStoreImpl(
    private val settings: PreferencesStore
) : SelectedPaymentMethodStore {
    override suspend fun saveSelectedPaymentMethodId(id : String?) : Result {
        val key = "SELECTED_PAYMENT_METHOD_ID"
        settings.saveValue(key, id)
        return Result.Idle
    }
}
