package app.navigation3

import app.domain.model.DomainNavigationParams
import app.domain.model.ParcelableDomain

interface EventHandler {
    suspend fun handleEvent(event: ParcelableDomain)
}

/** Starts the flow with the params its screen was opened with; without any, it starts from the beginning. */
suspend fun EventHandler.start(params: DomainNavigationParams = null) = handleEvent(params ?: ParcelableDomain.Empty.EMPTY)
