/*
 * Declares looking up a string by key, returning a Result.
 */
package app.navigation3

import app.domain.result.Result

interface StringResolver {
    fun resolve(key: String): Result
}
