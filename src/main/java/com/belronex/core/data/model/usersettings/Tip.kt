/*
 * Pairs an optional tip amount with an optional TipBase; both default to null.
 */
package com.belronex.core.data.model.usersettings

data class Tip(
    val value: Float? = null,
    val base: TipBase? = null
)
