package app.history

/**
 * Each row carries its own selection callback, which receives the clicked position.
 */
data class HistoryListItemViewModel constructor(
    val id: String?,
    val date: String,
    val address: String?,
    val isInProgress: Boolean,
    val label: String?,
    val onItemSelected: (position: Int) -> Unit
)
