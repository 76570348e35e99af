/*
 * Keeps the first-install prompt flag in a PreferencesStore under one key. Marking saves true, and
 * reading returns the stored nullable Boolean as a Resource.
 */
package app.domain.firstinstall

import app.domain.preferences.PreferencesStore
import app.domain.result.Resource
import app.domain.result.Result

class FirstInstallPromptStore(private val settings: PreferencesStore) :
    FirstInstallPromptRepository {

    override suspend fun markFirstInstallPromptSeen() : Result {
        val key = "HAS_SEEN_FIRST_INSTALL_PROMPT"
        settings.saveBoolean(key, true)
        // Returned without checking the outcome of saveBoolean.
        return Result.Idle
    }

    override suspend fun getFirstInstallPromptSeen() : Resource<Boolean?> {
        // Must stay equal to the key written above, or reads look up a different entry.
        val key = "HAS_SEEN_FIRST_INSTALL_PROMPT"
        return settings.getBoolean(key)
    }
}
