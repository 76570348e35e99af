package app.util

import app.validation.ValidationResult

/** The card number passes the Luhn checksum: digits only, every second digit from the right doubled. */
fun luhnValidator(number: String?): Boolean =
    !number.isNullOrEmpty() && number.all { it.isDigit() } && number.reversed().mapIndexed { index, char ->
        val digit = char - '0'
        // Odd indexes from the right are doubled, and a doubled digit over 9 loses 9: 8 becomes
        // 16, then 7. "79927398713" sums to 70 and passes.
        if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
    }.sum() % 10 == 0

/** The expiry [check]'s result for a month and year both given, else null. */
fun checkExpiry(month: Int?, year: Int?, check: (Int, Int) -> ValidationResult): ValidationResult? =
    if (month != null && year != null) check(month, year) else null

/** The whole text matches this format. */
fun Regex.isValid(text: String) = matches(text)
