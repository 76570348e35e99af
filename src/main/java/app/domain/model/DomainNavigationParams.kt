package app.domain.model

/** The params a screen was opened with, if any (the intent's deep link or its extra). */
typealias DomainNavigationParams = ParcelableDomain?
