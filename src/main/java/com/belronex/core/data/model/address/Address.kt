/*
 * Holds the parts of an address as nullable strings with no defaults, so callers must pass every
 * field, even as null.
 */
package com.belronex.core.data.model.address

data class Address(
    val streetNumber: String?,
    val streetName: String?,
    val postalCode: String?,
    val locality: String?,
    val state: String?,
    val stateCode: String?,
    val country: String?,
    val countryCode: String?
)
