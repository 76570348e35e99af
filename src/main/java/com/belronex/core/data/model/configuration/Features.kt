/*
 * Three feature switches, each defaulting to false when not supplied.
 */
package com.belronex.core.data.model.configuration

data class Features(
    val isDeliveryEnabled: Boolean = false,
    val isPromoCodeEnabled: Boolean = false,
    val isGooglePayEnabled: Boolean = false
)
