/*
 * Serves fixed tip presets without any I/O, giving four ascending values per tip type that each
 * start at zero.
 */
package app.pricing

import app.domain.address2.AddressRepository
import app.domain.result.Resource
import app.domain.tip.DomainTip
import app.domain.tip.TipType

class DistanceBandSource: AddressRepository {

    override suspend fun getAddressSuggestions(type: TipType): Resource<List<DomainTip>> {
        return when (type) {
            // CURRENCY entries are flat amounts 0, 1, 3 and 5, while PERCENTAGE entries are 0, 10,
            // 15 and 20; the when has no else, so every TipType needs a branch here.
            TipType.CURRENCY -> Resource.Success(listOf(
                DomainTip(0.0, type),
                DomainTip(1.0, type),
                DomainTip(3.0, type),
                DomainTip(5.0, type)
            ))
            TipType.PERCENTAGE -> Resource.Success(listOf(
                DomainTip(0.0, type),
                DomainTip(10.0, type),
                DomainTip(15.0, type),
                DomainTip(20.0, type)
            ))
        }
    }
}
