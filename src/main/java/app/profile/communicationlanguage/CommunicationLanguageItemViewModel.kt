/*
 * One language row: its id, its label, a selection flag, and a click callback that takes the row
 * position.
 */
package app.profile.communicationlanguage

data class CommunicationLanguageItemViewModel(
    val id: String?,
    @JvmField var isSelected: Boolean,
    @JvmField val displayText: String?,
    val onClick: ((Int) -> Unit)?
)
