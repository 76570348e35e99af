package app.domain.recent

import com.belronex.core.domain.model.address.DomainAddress

/**
 * Both fields are nullable, so callers must handle a missing id or address.
 */
data class DomainRecent(
    val id: String?,
    val address: DomainAddress?
)
