package app.payment.authorization

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The delivery payment authorization screen's arguments, as DeliveryPaymentAuthorizationAction puts them; either may
 * be absent.
 */
data class DeliveryPaymentAuthorizationFragmentArgs(
    val paymentMethodId: String?,
    val clientSecret: String?
) : NavArgs {

    companion object {
        /**
         * Same keys as the booking arguments, so both screens read one bundle layout; a missing
         * key reads as null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DeliveryPaymentAuthorizationFragmentArgs(
            bundle.getString("EXTRA_AUTHORIZATION_PAYMENT_METHOD_ID"),
            bundle.getString("EXTRA_AUTHORIZATION_CLIENT_SECRET")
        )
    }
}
