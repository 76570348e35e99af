/*
 * Declares checking nullable text, with the accepted string returned inside a Resource.
 */
package app.usecase.textvalidation

import app.domain.result.Resource

interface TextValidator {

    fun validate(text: String?): Resource<String>

}
