package app.util

import java.util.Locale

/** The two-letter language code that the API's `lang` parameters take. */
fun Locale.toLanguageCode(): String = language

/** The language's name in that language, capitalised, as a language picker shows it. */
fun Locale.toDisplayName(): String = getDisplayName(this).replaceFirstChar { it.titlecase(this) }
