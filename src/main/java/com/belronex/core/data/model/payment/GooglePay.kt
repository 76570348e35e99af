/*
 * Singleton PaymentMethod with no fields, so one instance serves everywhere.
 */
package com.belronex.core.data.model.payment

object GooglePay : PaymentMethod()
