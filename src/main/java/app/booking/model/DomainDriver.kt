/*
 * Describes a driver; every property is nullable and defaults to null, including the current
 * position, which is held as an address.
 */
package app.booking.model

import com.belronex.core.domain.model.address.DomainAddress

data class DomainDriver(
    val id: String? = null,
    val name: String? = null,
    val license: String? = null,
    val pictureUrl: String? = null,
    val currentPosition: DomainAddress? = null,
    val phoneNumber: String? = null
)
