package app.tips.di

import app.logging.Logger
import app.validation.AmountValidator

/**
 * What the tips screen's component provides.
 */
interface AppDependencies {
    fun getLogger(): Logger
    fun getAmountValidator(): AmountValidator
}
