package app.presentation.button

/**
 * One button of a strip of choices: its label, whether it is the chosen one or waits for an
 * update, and what a tap does.
 */
data class ActionButtonModel(
    @JvmField val label: String,
    val selected: Boolean,
    val loading: Boolean,
    val action: () -> Unit
)
