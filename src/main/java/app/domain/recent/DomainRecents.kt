package app.domain.recent

/**
 * The user's recent addresses, latest first.
 */
data class DomainRecents(
    val recents: List<DomainRecent>
)
