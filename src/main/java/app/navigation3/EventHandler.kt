package app.navigation3

import app.domain.model.ParcelableDomain

interface EventHandler {
    suspend fun handleEvent(event: ParcelableDomain)
}
