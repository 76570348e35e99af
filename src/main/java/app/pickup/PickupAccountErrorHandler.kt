/*
 * Ignores the throwable's details and posts PickupEmptyState to the view model's result as an
 * Event.
 */
package app.pickup

import app.resources.Event

class PickupAccountErrorHandler(
    private val viewModel: PickupViewModel,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.result.postValue(Event(PickupEmptyState))
    }
}
