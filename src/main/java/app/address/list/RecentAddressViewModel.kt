package app.address.list

/**
 * description may be null, unlike in AddressSuggestionViewModel; equality also compares both
 * lambdas.
 */
data class RecentAddressViewModel(
    override val id: String,
    val description: String?,
    val onItemSelected: (Int) -> Unit,
    val onCreateFavouriteSelected: (Int) -> Unit
) : AddressListItem
