/*
 * Common type for every entry in the address list, each exposing a nullable id.
 */
package app.address.list

interface AddressListItem {
    val id: String?
}
