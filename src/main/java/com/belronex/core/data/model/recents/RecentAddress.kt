/*
 * Address with an optional id and coordinates; every field defaults to null.
 */
package com.belronex.core.data.model.recents

data class RecentAddress(
        val id: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val address: String? = null
)
