/*
 * Card expiry as separate nullable month and year integers.
 */
package com.belronex.core.data.model.payment

data class CreditCardExpiration(
    val month: Int?,
    val year: Int?
)
