package app.payment.methods2

import app.domain.payment.ListWithSelection
import app.domain.result.Resource
import com.belronex.core.data.model.payment.DomainPaymentMethod

/**
 * Callers get either an error or a list plus an optional selected method; the selection may be
 * null.
 */
interface PaymentMethodsUseCase {

    /**
     * Fetches a prioritised list of payment methods allowed and the selected payment one
     */
    suspend fun fetchPaymentMethods(): Resource<ListWithSelection<DomainPaymentMethod>>

}
