/*
 * Declares a delivery-specific subclass of the shared payment method list sheet, adding no members
 * of its own.
 */
package com.belronex.booking.presentation.payment

import app.payment.selection.PaymentMethodSelectionViewModel as PaymentMethodsViewModel
import app.payments.paymentmethods.PaymentMethodListBottomSheetFragment

class DeliveryPaymentMethodListBottomSheetFragment : PaymentMethodListBottomSheetFragment<PaymentMethodsViewModel>()
