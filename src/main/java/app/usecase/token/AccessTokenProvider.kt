/*
 * Contract for reading the current access token as a Resource.
 */
package app.usecase.token

import app.domain.result.Resource

interface AccessTokenProvider {
    fun getAccessToken(): Resource<String>
}
