package app.login.presentation

/**
 * Stateless marker object for results that carry no value.
 */
internal object VoidResult
