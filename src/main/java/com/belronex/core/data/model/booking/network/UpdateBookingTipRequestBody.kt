/*
 * Request body carrying an optional Tip, which defaults to null when omitted.
 */
package com.belronex.core.data.model.booking.network

import com.belronex.core.data.model.usersettings.Tip

data class UpdateBookingTipRequestBody(
    val tip: Tip? = null
)
