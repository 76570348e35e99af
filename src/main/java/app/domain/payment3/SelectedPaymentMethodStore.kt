/*
 * Declares a suspending save of the selected payment method id, which may be null.
 */
package app.domain.payment3

import app.domain.result.Result

interface SelectedPaymentMethodStore {
    suspend fun saveSelectedPaymentMethodId(id: String?) : Result
}
