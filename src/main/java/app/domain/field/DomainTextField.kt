/*
 * Text field whose value can change, while its label and hint stay fixed after construction.
 */
package app.domain.field

data class DomainTextField(
    override val id: String,
    override val label: String?,
    val hintText: String?,
    override val isRequired: Boolean,
    override var value: String?
) : DomainField
