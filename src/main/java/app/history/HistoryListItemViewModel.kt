/*
 * Holds one history row's display values and the callback that runs when that row is tapped.
 */
package app.history

data class HistoryListItemViewModel constructor(
    val id: String?,
    @JvmField val date: String,
    @JvmField val address: String?,
    @JvmField val isInProgress: Boolean,
    @JvmField val label: String?,
    val onItemSelected: (position: Int) -> Unit
)
