/*
 * Maps each delivery type to its localized string resource; the when has no else branch, so any
 * new enum value must get its own string here.
 */
package app.booking.model

import android.content.Context
import com.belronex.starminicabsApp.R

/** The type's name as the delivery form shows it. */
fun asString(context: Context, type: DeliveryType2): String = context.getString(
    when (type) {
        DeliveryType2.GROCERY -> R.string.delivery_form_type_grocery
        DeliveryType2.PHARMACY -> R.string.delivery_form_type_pharmacy
        DeliveryType2.RESTAURANT -> R.string.delivery_form_type_restaurant
        DeliveryType2.OTHER -> R.string.delivery_form_type_other
    }
)
