/*
 * Contract for producing a display label that describes the running app build.
 */
package app.usecase.accountlabel

import app.domain.result.Resource

interface AccountLabelUseCase {

    suspend fun getLabel(): Resource<String>
}
