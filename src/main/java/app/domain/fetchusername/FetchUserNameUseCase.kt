/*
 * Contract for a suspending lookup of a user's name, wrapped in a Resource.
 */
package app.domain.fetchusername

import app.domain.result.Resource

public interface FetchUserNameUseCase {
    suspend fun fetchUserName(): Resource<String>
}
