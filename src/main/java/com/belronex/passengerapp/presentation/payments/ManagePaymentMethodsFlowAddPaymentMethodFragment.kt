/*
 * Binds the shared add-payment-method screen to EditCreditCardViewModel for the manage flow.
 */
package com.belronex.passengerapp.presentation.payments

import app.payments.EditCreditCardViewModel
import app.payment.addmethod.AddPaymentMethodFragment

class ManagePaymentMethodsFlowAddPaymentMethodFragment : AddPaymentMethodFragment<EditCreditCardViewModel>()
