/*
 * Declares one suspending fetch of a client token string, wrapped in a Resource.
 */
package app.domain.paymentmethod

import app.domain.result.Resource

interface PaymentTokenSource {
    suspend fun fetchClientToken(): Resource<String>
}
