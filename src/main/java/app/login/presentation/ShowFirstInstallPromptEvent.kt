package app.login.presentation

/**
 * Title and message are Int values, most likely string resource ids.
 */
internal data class ShowFirstInstallPromptEvent(
    val title: Int,
    val message: Int,
)
