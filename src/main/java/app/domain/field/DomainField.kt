/*
 * Shared contract for form fields: a non-null id, an optional label and value, and a required
 * flag.
 */
package app.domain.field

interface DomainField {
    val label: String?

    val id: String
    val isRequired: Boolean
    val value: String?
}
