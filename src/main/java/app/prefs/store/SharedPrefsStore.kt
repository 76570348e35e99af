package app.prefs.store

import android.content.Context
import android.content.SharedPreferences
import app.domain.preferences.PreferencesStore
import app.domain.result.Resource

/**
 * An abstract base class for preferences storage backed by [SharedPreferences].
 *
 * This class implements the [PreferencesStore] interface and delegates all storage operations
 * to a [SharedPreferences] instance returned by [getPreferences], which opens the file named by
 * the abstract [resolvePrefsName], whose implementation depends on the type of preferences being stored
 * (e.g., default or user-specific).
 *
 * ## Example Usage
 * ```
 * class MyPrefsStore(context: Context) : SharedPrefsStore("my_prefs", context) {
 *     override fun resolvePrefsName(id: String?): String? {
 *         // provide a preferences file name based on prefsName
 *     }
 * }
 * ```
 *
 * @property prefsName The name of the preferences file including the file extension (e.g., "my_prefs.prefs").
 */
abstract class SharedPrefsStore(
    name: String,
    private val context: Context
) : PreferencesStore {
    /**
     * Every file name derives from this, e.g. "settings" becomes "settings.prefs".
     */
    val prefsName = "$name.prefs"

    /**
     * Resolves the preferences file name for the specified identifier.
     *
     * @param id The identifier used to name the preferences file. For default preferences, this may be `null`;
     * for user-specific preferences, this might represent a user identifier.
     * @return The corresponding preferences file name, or `null` if it cannot be resolved.
     */
    abstract fun resolvePrefsName(id: String?): String?

    override fun saveValue(key: String, value: String?) {
        // Writes to the default file for this store; a null value removes the key, and a null
        // file from getPreferences makes it a silent no-op.
        getPreferences(null)?.edit()?.putString(key, value)?.apply()
    }

    override fun getBoolean(key: String, id: String?): Resource<Boolean> {
        val preferences = getPreferences(id)
        // Reports whether the key exists at all, not its stored value; Error only when no
        // preferences file could be opened.
        return preferences?.contains(key)?.let { Resource.Success(it) }
            ?: Resource.Error()
    }

    override fun saveStringSet(key: String, value: Set<String>, id: String?) {
        getPreferences(id)?.edit()?.putStringSet(key, value)?.apply()
    }

    override fun getStringSet(key: String, id: String?): Resource<Set<String>> {
        val preferences = getPreferences(id)
        // A missing key yields Success with an empty set, so callers cannot tell absent from
        // stored-empty.
        return preferences?.getStringSet(key, emptySet())?.let { Resource.Success(it) }
            ?: Resource.Error()
    }

    override fun saveBoolean(key: String, value: Boolean, id: String?) {
        getPreferences(id)?.edit()?.putBoolean(key, value)?.apply()
    }

    override fun getString(key: String, id: String?): Resource<String> {
        val preferences = getPreferences(id)
        // A missing key returns Error, the same as an unresolvable file, because the default is
        // null.
        return preferences?.getString(key, null)?.let { Resource.Success(it) }
            ?: Resource.Error()
    }

    override fun hasFlag(key: String, id: String?): Resource<Boolean> {
        val preferences = getPreferences(id)
        // A missing key reads as false and still returns Success.
        return preferences?.getBoolean(key, false)?.let { Resource.Success(it) }
            ?: Resource.Error()
    }

    override fun saveCredentials(key: String, value: String?, id: String?) {
        getPreferences(id)?.edit()?.putString(key, value)?.apply()
    }

    override fun removeKey(id: String) {
        // Clears every key in the file resolved for this id, not a single key.
        getPreferences(id)?.edit()?.clear()?.apply()
    }

    /**
     * Resolves the preferences file name for the provided identifier and returns the corresponding [SharedPreferences]
     * instance.
     *
     * @param id The optional identifier used to determine the preferences file name.
     *           For default preferences, this can be `null`, while for user-specific preferences it typically represents a user ID.
     * @return The corresponding [SharedPreferences] instance.
     */
    fun getPreferences(id: String?): SharedPreferences? {
        // A null name from resolvePrefsName is passed straight through to getSharedPreferences.
        return context.getSharedPreferences(resolvePrefsName(id), Context.MODE_PRIVATE)
    }
}
