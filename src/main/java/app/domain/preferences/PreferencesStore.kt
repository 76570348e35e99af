package app.domain.preferences

import app.domain.result.Resource

/**
 * Key-value preferences; reads return Resource so a failed read is distinct from a stored null.
 */
interface PreferencesStore {

    fun saveValue(key: String, value: String?)

    /**
     * id picks the file of one account; it defaults to the store's own file for all calls except
     * saveCredentials, where it must be given.
     */
    fun getString(key: String, id: String? = null): Resource<String>

    fun saveBoolean(key: String, value: Boolean, id: String? = null)

    fun getBoolean(key: String, id: String? = null): Resource<Boolean>

    fun saveStringSet(key: String, value: Set<String>, id: String? = null)

    fun getStringSet(key: String, id: String? = null): Resource<Set<String>>

    fun saveCredentials(key: String, value: String?, id: String?)

    fun hasFlag(flag: String, id: String? = null): Resource<Boolean>

    fun removeKey(key: String)
}
