/*
 * Checks AmountValidator, built on the Robolectric application, at the edges of both limits: 100.0
 * passes as a currency amount while 100.01 and null fail, and the percentages 0 and 50 pass while
 * 51 and -1 fail.
 */
package app.validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tip limits are the app's integer resources, read through the ids that IntegerResources pins. */
@RunWith(RobolectricTestRunner::class)
class AmountValidatorTest {

    @Test
    fun limitsAreInclusiveAndComeFromResources() {
        val validator = AmountValidator(RuntimeEnvironment.getApplication())

        assertTrue(validator.isValidCurrencyAmount(100.0))
        assertFalse(validator.isValidCurrencyAmount(100.01))
        // A null amount is rejected rather than thrown on.
        assertFalse(validator.isValidCurrencyAmount(null))
        assertTrue(validator.isValidPercentage(0))
        assertTrue(validator.isValidPercentage(50))
        assertFalse(validator.isValidPercentage(51))
        assertFalse(validator.isValidPercentage(-1))
    }
}
