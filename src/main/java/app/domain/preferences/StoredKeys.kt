package app.domain.preferences

import app.domain.result.Resource

/** Removes one key from the store's default file; saving a null value removes it. */
fun PreferencesStore.removeStoredKey(key: String) = saveValue(key, null)

/** The string set stored under [key] in the store's default file. */
fun PreferencesStore.getStoredStringSet(key: String): Resource<Set<String>> = getStringSet(key)
