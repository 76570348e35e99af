/*
 * Selects a per-user preferences file: a given id names it directly, and otherwise the logged-in
 * user id from the injected store is used, so prefsName "x.prefs" and id "42" give "x.prefs.42".
 */
package app.prefs.store

import android.content.Context
import app.domain.preferences.PreferencesStore
import app.domain.result.Resource

class UserPrefsStore(
    private val storage: PreferencesStore,
    name: String,
    context: Context
) : SharedPrefsStore(name, context) {

    override fun resolvePrefsName(id: String?): String? {
        return if (id != null) {
            "$prefsName.${id}"
        } else when (val loggedInResult =
            storage.getString("LOGGED_IN_USER_ID")) {
            is Resource.Error -> {
                // With no id and no logged-in user, the null name goes on unchanged to
                // getSharedPreferences.
                null
            }

            is Resource.Success -> {
                "$prefsName.${loggedInResult.data}"
            }
        }
    }
}
