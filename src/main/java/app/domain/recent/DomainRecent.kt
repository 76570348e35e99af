package app.domain.recent

import com.belronex.core.domain.model.address.DomainAddress

/**
 * A recent address and the id it is listed under.
 */
data class DomainRecent(
    val id: String,
    val address: DomainAddress
)
