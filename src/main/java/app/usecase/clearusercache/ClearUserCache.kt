/*
 * Contract for wiping stored user data; clear reports completion through a Result.
 */
package app.usecase.clearusercache

import app.domain.result.Result

interface ClearUserCache {
    suspend fun clear(): Result
}
