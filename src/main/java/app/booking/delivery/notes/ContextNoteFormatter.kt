/*
 * Builds one line of delivery note text from the delivery info and type, taking the labels from
 * Android string resources. Each part follows the separator, so with only type and name the text
 * reads " ---- <type label> <type> ---- <name label> <name>". The order id and extra notes appear
 * only when they are non-null, and the notes have no label. The result is always a Success.
 */
package app.booking.delivery.notes

import android.content.Context
import app.booking.model.DeliveryType2 as DeliveryType
import app.booking.model.DomainDeliveryInfo
import app.booking.model.asString
import app.domain.result.Resource
import com.belronex.core.R

class ContextNoteFormatter(private val context: Context) : NoteFormatter {

    override fun format(
        deliveryInfo: DomainDeliveryInfo,
        deliveryType: DeliveryType
    ): Resource<String> {
        val stringBuilder = StringBuilder()

        with(stringBuilder) {
            // The multi-string append adds the separator first and then the labelled part.
            append(
                de,
                "${context.getString(R.string.delivery_form_notes_format_type)} ${
                    asString(
                        context,
                        deliveryType
                    )
                }"
            )
            append(
                de,
                "${context.getString(R.string.delivery_form_notes_format_name)} ${deliveryInfo.customerName}"
            )
            deliveryInfo.orderId?.let { orderId ->
                append(
                    de,
                    "${context.getString(R.string.delivery_form_notes_format_orderid)} $orderId"
                )
            }
            deliveryInfo.additionalNotes?.let { notes ->
                append(de, notes)
            }
        }

        return Resource.Success(stringBuilder.toString())
    }

    companion object {

        private val de = " ---- "
    }
}
