/*
 * Declares one suspending call that, for a TipType, yields a Resource wrapping a list of
 * DomainTip.
 */
package app.domain.address2

import app.domain.result.Resource
import app.domain.tip.DomainTip
import app.domain.tip.TipType

interface  AddressRepository {
    suspend fun getAddressSuggestions(requestType: TipType): Resource<List<DomainTip>>
}
