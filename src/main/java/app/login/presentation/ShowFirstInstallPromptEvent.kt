/*
 * Holds a title id and a body id for the first-install prompt.
 */
package app.login.presentation

data class ShowFirstInstallPromptEvent(
    val titleId: Int,
    val bodyId: Int,
)
