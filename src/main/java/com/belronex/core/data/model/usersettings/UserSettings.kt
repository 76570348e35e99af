/*
 * Stores a default tip value and base, each null when unset.
 */
package com.belronex.core.data.model.usersettings

data class UserSettings(
    val defaultTipValue: Float? = null,
    val defaultTipBase: TipBase? = null
)
