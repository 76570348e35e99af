/*
 * Resolves a suggestion id to a full address. On Success it stores the address, posts its possibly
 * null description and calls onAddressResolved on the main dispatcher. Any other result leaves
 * selectedAddress unchanged.
 */
package app.favourites.address

import app.domain.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAddressDetails(
    private val addressId: String,
    private val viewModel: FavouriteAddressViewModel,
) {
    suspend operator fun invoke() {
        when (val result =
            viewModel.addressDetailsRepository.fetchAddressByText(addressId)) {
            is Resource.Success -> {
                viewModel.selectedAddress = result.data
                viewModel.addressTextLive.postValue(result.data?.description)
                withContext(Dispatchers.Main) { viewModel.onAddressResolved() }
            }
            else -> {}
        }
    }
}
