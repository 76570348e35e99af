package app.domain.model

/**
 * Whether a postal code should be shown, and the regular expression used for its display format.
 */

data class PostalCodeDescriptor(
    @JvmField val shouldShow: Boolean = false,
    val displayFormat: Regex = "(.*?)".toRegex()
)
