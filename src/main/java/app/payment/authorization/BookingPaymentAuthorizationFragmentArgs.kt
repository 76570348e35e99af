package app.payment.authorization

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The booking payment authorization screen's arguments, as BookingPaymentAuthorizationAction puts them; either may
 * be absent.
 */
data class BookingPaymentAuthorizationFragmentArgs(
    val paymentMethodId: String?,
    val clientSecret: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BookingPaymentAuthorizationFragmentArgs(
            bundle.getString("EXTRA_AUTHORIZATION_PAYMENT_METHOD_ID"),
            bundle.getString("EXTRA_AUTHORIZATION_CLIENT_SECRET")
        )
    }
}
