/*
 * A PaymentMethod subtype with nullable card fields but a required expiration.
 */
package com.belronex.core.data.model.payment

data class CreditCard(
    val id: String?,
    val brand: String?,
    val number: String?,
    val expiration: CreditCardExpiration
): PaymentMethod()
