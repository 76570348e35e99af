/*
 * Select field with mutable choices and value, so changing either changes its equality and
 * hashCode.
 */
package app.domain.field

data class DomainSelectField(
    override val id: String,
    override val label: String?,
    val hintText: String?,
    override val isRequired: Boolean,
    var values: List<String>,
    override var value: String?
) : DomainField
