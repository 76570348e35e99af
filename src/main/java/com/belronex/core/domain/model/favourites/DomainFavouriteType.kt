/*
 * Lists the three favourite kinds; DomainFavourite parcels them by name, so renaming a constant
 * breaks reading.
 */
package com.belronex.core.domain.model.favourites

import androidx.annotation.Keep

@Keep
enum class DomainFavouriteType {
    HOME, WORK, CUSTOM
}
