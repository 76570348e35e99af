package app.domain.recent

/**
 * A null list and an empty list are distinct states here.
 */
data class DomainRecents(
    val recents: List<DomainRecent>?
)
