/*
 * Contract for payment methods: a nullable id plus non-null type.
 */
package com.belronex.core.data.model.payment

interface DomainPaymentMethod {
    val id: String?
    val paymentMethodType: DomainPaymentMethodType
}
