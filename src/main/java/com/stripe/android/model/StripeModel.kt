/*
 * Base for parcelable Stripe models, requiring each subclass to define equals and hashCode.
 */
package com.stripe.android.model

import android.os.Parcelable
import org.json.JSONArray

abstract class StripeModel : Parcelable {
    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int
    companion object {
        /**
         * A null array gives an empty list; otherwise elements are read with getString in index
         * order.
         */
        internal fun jsonArrayToList(jsonArray: JSONArray?): List<String> {
            return jsonArray?.let {
                (0 until it.length()).map { index ->
                    it.getString(index)
                }
            }.orEmpty()
        }
    }
}
