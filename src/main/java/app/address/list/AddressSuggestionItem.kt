/*
 * Holds one address suggestion row; its id and description may be null.
 */
package app.address.list

/**
 * Data-class equality also compares the onItemSelected lambda.
 */
data class AddressSuggestionItem(
    override val id: String?,
    @JvmField val description: String?,
    val onItemSelected: (Int) -> Unit
) : AddressListItem
