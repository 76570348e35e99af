/*
 * Binds the shared add-payment-method screen to AddCreditCardViewModel for the add flow.
 */
package com.belronex.passengerapp.presentation.payments

import app.payments.AddCreditCardViewModel
import app.payment.addmethod.AddPaymentMethodFragment

class AddPaymentMethodFlowAddPaymentMethodFragment : AddPaymentMethodFragment<AddCreditCardViewModel>()
