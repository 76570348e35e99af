/*
 * Lists the two TipBase constants, currency and percentage, which Tip and UserSettings use.
 */
package com.belronex.core.data.model.usersettings

enum class TipBase {
    currency,
    percentage
}
