/*
 * Wraps an optional secret that stays null when not supplied.
 */
package com.belronex.core.data.model.payment

data class PaymentMethodSetupResponse(
    val secret: String? = null
)
