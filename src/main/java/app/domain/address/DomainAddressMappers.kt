package app.domain.address

import com.belronex.core.domain.model.address.DomainAddress

/** A chosen suggestion as an address: its description and, when known, its position. */
fun DomainAddressSuggestion.toDomainAddress(): DomainAddress =
    DomainAddress(description = description, coordinates = coordinates)
