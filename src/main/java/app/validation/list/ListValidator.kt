/*
 * Contract for accepting or rejecting a nullable collection of domain fields.
 */
package app.validation.list

import app.domain.field.DomainFields

interface ListValidator {
    fun isValid(listFields: DomainFields?): Boolean
}
