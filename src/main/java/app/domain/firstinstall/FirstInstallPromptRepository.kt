/*
 * Declares suspending calls that record and read whether the first-install prompt was seen.
 */
package app.domain.firstinstall

import app.domain.result.Resource
import app.domain.result.Result

interface FirstInstallPromptRepository {
    suspend fun markFirstInstallPromptSeen() : Result
    suspend fun getFirstInstallPromptSeen() : Resource<Boolean?>
}
