/*
 * Carries a postal address with optional coordinates and writes its Parcelable form by hand.
 * writeToParcel emits the description, then an int presence flag with the coordinates' own fields,
 * then country through postalCode. CREATOR reads them back in exactly that order, so any field
 * change must be made on both sides.
 */
package com.belronex.core.domain.model.address

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.domain.coordinates.Coordinates2 as Coordinates

@Keep
data class DomainAddress(
    var description: String? = "",
    val coordinates: Coordinates? = null,
    val country: String? = "",
    val street1: String? = "",
    val street2: String? = "",
    val city: String? = "",
    val state: String? = "",
    val postalCode: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // Presence flag followed by the coordinates' own fields
        if (coordinates != null) {
            parcel.writeInt(1)
            // The coordinates are written inline rather than through writeParcelable, so the
            // reader calls Coordinates.CREATOR directly instead of looking up a class name.
            coordinates.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(country)
        parcel.writeString(street1)
        parcel.writeString(street2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainAddress> {
        override fun createFromParcel(parcel: Parcel): DomainAddress {
            // Kotlin evaluates these arguments left to right, which matches the write order. When
            // the flag reads 0, no coordinate fields are consumed and null is used.
            return DomainAddress(
                parcel.readString(),
                if (parcel.readInt() != 0) Coordinates.CREATOR.createFromParcel(parcel) as Coordinates else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DomainAddress?> {
            return arrayOfNulls(size)
        }
    }
}
