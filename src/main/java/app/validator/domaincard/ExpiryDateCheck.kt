/*
 * Checks a card expiry month and four-digit year against today's date. It rejects other centuries,
 * past years, months outside 1 to 12, and past months of the current year.
 */
package app.validator.domaincard

import app.validation.ValidationError.DATE_VALIDATION_ERROR
import app.validation.ValidationResult
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoField

object ExpiryDateCheck : (Int, Int) -> ValidationResult {
    override fun invoke(month: Int, year: Int): ValidationResult {
        val invalidResult = ValidationResult.Invalid(listOf(DATE_VALIDATION_ERROR))
        // Splits each year into century and two-digit year. A card year of 2031 gives century 20
        // and year 31, while a two-digit input such as 31 gives century 0 and fails the century
        // check.
        val currentCentury = LocalDate.now()[ChronoField.YEAR] / 100
        val currentYear = LocalDate.now()[ChronoField.YEAR] % 100
        val cardCentury = year / 100
        val cardYear = year % 100
        val currentMonth = LocalDate.now()[ChronoField.MONTH_OF_YEAR]
        val monthRange = (1..12).contains(month)

        return when {
            cardCentury != currentCentury -> invalidResult
            // A later year in the same century needs only a month from 1 to 12.
            cardYear > currentYear ->
                if (monthRange) {
                    ValidationResult.Valid
                } else {
                    invalidResult
                }
            // In the current year the card month must be the current month or later: month 5 is
            // accepted during May.
            currentYear == cardYear -> {
                if (monthRange && month >= currentMonth) {
                    ValidationResult.Valid
                } else {
                    invalidResult
                }
            }
            else -> invalidResult
        }


    }
}
