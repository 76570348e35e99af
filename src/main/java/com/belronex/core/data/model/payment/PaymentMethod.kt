/*
 * Memberless open base class extended by CreditCard and the GooglePay object.
 */
package com.belronex.core.data.model.payment

open class PaymentMethod
