/*
 * Gives a title, subtitle and coordinates, each nullable and without a default.
 */
package com.belronex.core.data.model.address

import com.belronex.core.data.model.coordinates.Coordinates

data class SuggestionInfo(val title: String?, val subtitle: String?, val coordinates: Coordinates?)
