/*
 * Validates a list of form fields and passes only when every field passes its own check.
 */
package app.validation.list

import app.domain.field.DomainFields
import app.domain.field.DomainSelectField
import app.domain.field.DomainTextField

class ListItemsValidator : ListValidator {
    override fun isValid(listFields: DomainFields?): Boolean {
        // A null DomainFields or null field list gives false, but an empty list gives true because
        // all matches vacuously.
        return listFields?.fields?.all { field ->
            when (field) {
                is DomainTextField -> {
                    val textFieldValue = (field as? DomainTextField)?.value
                    if (textFieldValue != null) {
                        // Both branches cap length at 255, but only a required field must also be
                        // non-blank: for example, "  " fails when required and passes when
                        // optional.
                        if (field.isRequired) textFieldValue.isNotBlank() && textFieldValue.length <= 255
                        else textFieldValue.length <= 255
                    } else !field.isRequired
                }
                is DomainSelectField -> {
                    val selectFieldValue = (field as? DomainSelectField)?.value
                    if (selectFieldValue != null) {
                        // A selected value must be one of the field's allowed values; any field
                        // that is neither text nor select fails the whole list.
                        field.values.contains(selectFieldValue)
                    } else !field.isRequired
                }
                else -> false
            }

        } ?: false
    }
}
