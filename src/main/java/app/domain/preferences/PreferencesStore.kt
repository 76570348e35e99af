package app.domain.preferences

import app.domain.result.Resource

/**
 * Key-value preferences; reads return Resource so a failed read is distinct from a stored null.
 */
interface PreferencesStore {

    fun saveValue(key: String, value: String)

    /**
     * customTag defaults to empty for all calls except saveCredentials, where it must be given.
     */
    fun getString(key: String, customTag: String = ""): Resource<String?>

    fun saveBoolean(key: String, value: Boolean, customTag: String = "")

    fun getBoolean(key: String, customTag: String = ""): Resource<Boolean?>

    fun saveStringSet(key: String, value: Set<String>, customTag: String = "")

    fun getStringSet(key: String, customTag: String = ""): Resource<Set<String>?>

    fun saveCredentials(username: String, password: String, customTag: String)

    fun hasFlag(flag: String, customTag: String = ""): Resource<Boolean>

    fun removeKey(key: String)
}
