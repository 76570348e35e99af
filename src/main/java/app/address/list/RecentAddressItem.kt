package app.address.list

/**
 * description may be null, as in AddressSuggestionItem; equality also compares both
 * lambdas.
 */
data class RecentAddressItem(
    override val id: String,
    @JvmField val description: String?,
    val onItemSelected: (Int) -> Unit,
    val onCreateFavouriteSelected: (Int) -> Unit
) : AddressListItem
