/*
 * Builds the list of payment methods together with the preselected one. Business accounts return
 * at once with one fixed business method, already selected, and nothing is fetched. For other
 * accounts the repository's methods are fetched, cash is put first when the feature flag reads
 * true, and the fetcher supplies the selection. A failed repository fetch gives an error, but a
 * failed selection fetch still gives success with no selection.
 */
package app.payment.methods2

import app.businessaccount.BusinessAccountChecker
import app.domain.flag.SuspendValueSource
import app.domain.payment.BusinessSolutionPayment
import app.domain.payment.CashPayment
import app.domain.payment.LegacyBusinessPayment
import app.domain.payment.ListWithSelection
import app.domain.payment2.PaymentRepository
import app.domain.result.Resource
import app.error.AppError
import app.payment.fetch.PaymentMethodFetcher
import com.belronex.core.data.model.payment.DomainPaymentMethod

internal class FetchPaymentMethodsWithSelectionUseCaseImpl(
    private val paymentMethodRepository: PaymentRepository,
    private val paymentMethodsUseCase: PaymentMethodFetcher,
    private val featureFlag: SuspendValueSource<Boolean>,
    private val selectionStore: BusinessAccountChecker
) : PaymentMethodsUseCase {

    override suspend fun fetchPaymentMethods(): Resource<ListWithSelection<DomainPaymentMethod>> {
        // Note: there are no choices available for business accounts,
        // the list only holds the selected business payment method
        if (selectionStore.isBusinessAccount()) {
            // isBusinessSolution is only consulted for business accounts; either branch gives a
            // one-item list whose only item is also the selection.
            return if (selectionStore.isBusinessSolution()) {
                Resource.Success(
                    ListWithSelection(
                        BusinessSolutionPayment(),
                        listOf(BusinessSolutionPayment())
                    )
                )
            } else {
                // this is the legacy way payment method was selected
                // with no checking of availability
                Resource.Success(
                    ListWithSelection(
                        LegacyBusinessPayment(),
                        listOf(LegacyBusinessPayment())
                    )
                )
            }
        }

        val response = fetchAllPaymentMethods()
        // The repository's own error is not passed on; callers always get this fixed message
        // instead.
        if (response !is Resource.Success) {
            return Resource.Error(
                AppError("Unable to fetch payment methods")
            )
        }

        return computeResult(response.data)
    }

    private suspend fun computeResult(
        methods: List<DomainPaymentMethod>
    ): Resource<ListWithSelection<DomainPaymentMethod>> {
        // The selection comes from a separate fetch and is used as is, without being matched
        // against methods.
        return when (val response = paymentMethodsUseCase.fetchPaymentMethod()) {
            is Resource.Success -> {
                Resource.Success(
                    ListWithSelection(
                        response.data,
                        methods
                    )
                )
            }
            is Resource.Error -> {
                // A failed selection fetch is not treated as an error: the full list is still
                // returned, with null as the selection.
                Resource.Success(
                    ListWithSelection(
                        null,
                        methods
                    )
                )
            }
        }
    }

    private suspend fun fetchAllPaymentMethods(): Resource<List<DomainPaymentMethod>> {
        val regularResponse = paymentMethodRepository.fetchPaymentMethods()
        if (regularResponse !is Resource.Success) {
            // This non-success result is turned into the generic error by fetchPaymentMethods.
            return regularResponse
        }

        // Prioritise select which method is used when multiple ones are available
        // The priority
        // - Cash
        // - Others
        val methods = mutableListOf<DomainPaymentMethod>()
        // Adding others first puts them at the front, e.g. with the flag on and repository methods
        // [A, B] the result is [Cash, A, B].
        methods.addAll(fetchOtherPaymentMethods())
        methods.addAll(regularResponse.data)

        return Resource.Success(methods)
    }

    private suspend fun fetchOtherPaymentMethods(): List<DomainPaymentMethod> {
        val others = mutableListOf<DomainPaymentMethod>()
        // With the flag off the list stays empty, so the repository's order is kept unchanged.
        if (featureFlag.read()) {
            others.add(CashPayment())
        }

        return others
    }

}
