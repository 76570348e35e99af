/*
 * Lowercase string constants naming four card brands.
 */
@file:JvmName("PaymentMethodKt")

package com.belronex.core.data.model.payment

const val AMEX = "amex"
const val DISCOVER = "discover"
const val MASTERCARD = "mastercard"
const val VISA = "visa"
