/*
 * Three values, PICKUP, ADDRESS and OTHER; @Keep keeps the enum intact when the code is shrunk.
 */
package com.belronex.core.presentation

import androidx.annotation.Keep

@Keep
enum class ScreenType {
    PICKUP, ADDRESS, OTHER
}
