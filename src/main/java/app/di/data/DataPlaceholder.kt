package app.di.data

import app.booking.locale.DefaultLocaleProvider
import app.booking.locale.LocaleProvider
import app.validation.LocaleValidator
import app.validation.StringValidator

/**
 * The utility module: the checks and lists that the profile screens share.
 */
class DataPlaceholder {
    /** Accepts a language tag of a locale the device has. */
    fun provideTextValidator(): StringValidator = LocaleValidator()

    /** The communication languages offered. */
    fun provideDeviceLocaleProvider(): LocaleProvider = DefaultLocaleProvider()
}
