/*
 * Ties a named, typed favourite to a DomainAddress and parcels it by hand. The address is written
 * inline between the name and the type, so reading hands off to DomainAddress.CREATOR at that same
 * point in the stream.
 */
package com.belronex.core.domain.model.favourites

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.belronex.core.domain.model.address.DomainAddress

@Keep
data class DomainFavourite(
    var id: String? = null,
    var name: String,
    var address: DomainAddress,
    val type: DomainFavouriteType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        address.writeToParcel(parcel, 0)
        // The type travels as its enum name, and valueOf on read throws if the name matches no
        // constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainFavourite> {
        override fun createFromParcel(parcel: Parcel): DomainFavourite {
            // The name and type must be non-null here, so the !! assertions throw if a null string
            // is read.
            return DomainFavourite(
                parcel.readString(),
                parcel.readString()!!,
                DomainAddress.CREATOR.createFromParcel(parcel),
                DomainFavouriteType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DomainFavourite?> {
            return arrayOfNulls(size)
        }
    }
}
