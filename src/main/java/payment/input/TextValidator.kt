/*
 * Contract for checking raw text and returning its accepted form or an error.
 */
package payment.input

import app.domain.result.Resource

interface TextValidator {
    fun validateInput(input: String?): Resource<String>
}
