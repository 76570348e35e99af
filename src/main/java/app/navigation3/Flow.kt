/*
 * Names a screen to open by class name, with mutable flags asking to clear the activity stack.
 */
package app.navigation3

data class Flow(
    val className: String,
    var clearTop: Boolean = false,
    var clearTask: Boolean = false
)
