/*
 * Rating request body; Gson serializes rating under the JSON key "rate".
 */
package com.belronex.core.data.model.ratings

import com.google.gson.annotations.SerializedName

data class CreateRatingRequestBody(
        @SerializedName("rate")
        val rating: Float,
        val comment: String? = null
)
