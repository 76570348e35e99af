/*
 * Holds a nullable list of any DomainField implementations, such as text or select fields.
 */
package app.domain.field

data class DomainFields(
    val fields: List<DomainField>?
)
