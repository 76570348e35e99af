/*
 * Holds a latitude and longitude pair that can travel through an Android Parcel. writeToParcel
 * writes both doubles, and the nested creator reads them back in the same order to rebuild the
 * value.
 */
package app.domain.coordinates

import android.os.Parcel
import android.os.Parcelable

data class Coordinates2(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = CoordinatesCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DomainCoordinates(latitude=$latitude, longitude=$longitude)"
    }

    class CoordinatesCreator : Parcelable.Creator<Coordinates2> {
        override fun createFromParcel(parcel: Parcel): Coordinates2 {
            // The two reads must keep the write order, latitude then longitude, or the values come
            // back swapped without any error.
            return Coordinates2(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Coordinates2?> {
            return arrayOfNulls(size)
        }
    }
}
