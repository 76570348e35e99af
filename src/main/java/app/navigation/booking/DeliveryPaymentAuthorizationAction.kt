/*
 * Same shape as the booking authorization action, but targets the delivery authorization
 * destination with identical argument keys.
 */
package app.navigation.booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belronex.starminicabsApp.booking.R

data class DeliveryPaymentAuthorizationAction(
    val paymentMethodId: String? = null,
    val clientSecret: String? = null
) : NavDirections {
    override fun getActionId() = R.id.nav_graph_booking_action_delivery_payment_authorization
    override fun getArguments(): Bundle = Bundle().apply {
        // Null arguments are stored as null entries rather than left out.
        putString("EXTRA_AUTHORIZATION_PAYMENT_METHOD_ID", paymentMethodId)
        putString("EXTRA_AUTHORIZATION_CLIENT_SECRET", clientSecret)
    }

    override fun toString(): String =
        "NavGraphBookingActionDeliveryPaymentAuthorization(EXTRAAUTHORIZATIONPAYMENTMETHODID=$paymentMethodId, EXTRAAUTHORIZATIONCLIENTSECRET=$clientSecret)"
}
