package com.belronex.core.data.model.payment

/**
 * Card brands by their number prefixes, with the number length and security code length of each;
 * UNKNOWN takes any digits.
 */
enum class DomainCreditCardBrand(val format: Regex, val numberLength: Int, val cvcLength: Int) {
    VISA(Regex("4\\d*"), 16, 3),
    MASTERCARD(Regex("(5[1-5]|2[2-7])\\d*"), 16, 3),
    AMEX(Regex("3[47]\\d*"), 15, 4),
    DINERS(Regex("3(0[0-5]|[689])\\d*"), 14, 3),
    DISCOVER(Regex("6(011|5|4[4-9])\\d*"), 16, 3),
    JCB(Regex("35\\d*"), 16, 3),
    /**
     * This pattern matches any digit string, even an empty one, so it also matches every number
     * the other brands match.
     */
    UNKNOWN(Regex("\\d*"), 16, 3),
}
