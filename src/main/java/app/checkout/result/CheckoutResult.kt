/*
 * Represents checkout outcomes as a sealed state, from idle and pending through confirmation,
 * authorization, coupon and field errors, failure, cancellation and abandonment.
 */
package app.checkout.result

import app.booking.model.DomainBooking
import app.error.AppError

sealed class CheckoutResult {
    object Idle : CheckoutResult()
    object Pending : CheckoutResult()
    data class BookingConfirmed(val domainBooking: DomainBooking) : CheckoutResult()
    /**
     * Carries the client secret needed to complete authorization; the payment method id may be
     * null.
     */
    data class AuthorizationRequired(
        val authorizationClientSecret: String,
        val paymentMethodId: String?,
    ) : CheckoutResult()
    data class BookingCouponValidationError(val error: AppError?) : CheckoutResult()
    data class CustomFieldsError(val error: AppError?) : CheckoutResult()
    data class Failure(val error: AppError?) : CheckoutResult()
    object Cancelled : CheckoutResult()
    object Abandoned : CheckoutResult()
}
