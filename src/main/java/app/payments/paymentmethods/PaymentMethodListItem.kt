/*
 * Marker type for every row in the payment methods list, covering both method rows and the add
 * action row.
 */
package app.payments.paymentmethods

interface PaymentMethodListItem
