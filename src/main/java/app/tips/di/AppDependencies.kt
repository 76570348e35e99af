package app.tips.di

import app.logging.Logger
import app.validation.AmountValidator

/**
 * What the tips screen's component provides.
 */
interface AppDependencies {
    fun getAppContext(): Logger
    fun createTipsViewModel(): AmountValidator
}
