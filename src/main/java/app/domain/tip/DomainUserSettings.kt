/*
 * User settings holding an optional tip that defaults to null when omitted.
 */
package app.domain.tip

data class DomainUserSettings(
    val tip: DomainTip? = null
)
