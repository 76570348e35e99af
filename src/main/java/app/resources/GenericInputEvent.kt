/*
 * Carries a title, a hint and a callback that receives the entered text, all null by default.
 */
package app.resources

data class GenericInputEvent(
    val title: String? = null,
    val hint: String? = null,
    val onPositiveAction: ((positiveText: String) -> Unit)? = null
)
