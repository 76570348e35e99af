/*
 * Wraps domain payloads in a sealed family of Parcelable types so they can be carried in Android
 * parcels. Each subtype pairs writeToParcel with its CREATOR. The creator must read values in
 * exactly the order and count they were written, because a parcel holds no field names. Nullable
 * payloads are preceded by an int flag: 1 when present, 0 when absent. The two payload-free
 * subtypes write a lone 1 and decode to one shared instance each.
 */
package app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType

sealed class ParcelableDomain : Parcelable {
    data class CreateFavourite(val type: DomainFavouriteType? = null) : ParcelableDomain() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CreateFavourite> {
                // Reads the flag first. Only when it is nonzero is the enum name read and resolved
                // by valueOf, which throws if the name matches no constant.
                override fun createFromParcel(parcel: Parcel) = CreateFavourite(
                    if (parcel.readInt() != 0) DomainFavouriteType.valueOf(parcel.readString()!!) else null
                )
                override fun newArray(size: Int) = arrayOfNulls<CreateFavourite>(size)
            }
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val type = type
            // For a null type only the int 0 is written, so the reader has no string to consume.
            if (type != null) {
                dest.writeInt(1)
                dest.writeString(type.name)
            } else {
                dest.writeInt(0)
            }
        }
        override fun describeContents() = 0
    }

    data class EditFavourite(val favourite: DomainFavourite) : ParcelableDomain() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EditFavourite> {
                // The parcel layout is whatever DomainFavourite writes, so both the read and the
                // write defer to that class.
                override fun createFromParcel(parcel: Parcel) = EditFavourite(DomainFavourite.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int) = arrayOfNulls<EditFavourite>(size)
            }
        }
        override fun writeToParcel(dest: Parcel, flags: Int) = favourite.writeToParcel(dest, 0)
        override fun describeContents() = 0
    }

    data class ElnoVia(val bookingId: String?) : ParcelableDomain() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ElnoVia> {
                override fun createFromParcel(parcel: Parcel) = ElnoVia(parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<ElnoVia>(size)
            }
        }
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(bookingId)
        override fun describeContents() = 0
    }

    data class LoginBusiness(val params: Map<String, String>? = null) : ParcelableDomain() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LoginBusiness> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): LoginBusiness {
                    var map: LinkedHashMap<String?, String?>? = null
                    if (parcel.readInt() != 0) {
                        var count = parcel.readInt()
                        map = LinkedHashMap(count)
                        // Reads count key/value pairs, so {"a" to "1"} arrives as 1, 1, "a", "1".
                        // LinkedHashMap keeps the pairs in the order they were written.
                        while (count != 0) {
                            map[parcel.readString()] = parcel.readString()
                            count--
                        }
                    }
                    // The cast is unchecked because readString can yield null keys or values, yet
                    // the map is typed as non-null.
                    return LoginBusiness(map as Map<String, String>?)
                }
                override fun newArray(size: Int) = arrayOfNulls<LoginBusiness>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val params = params
            if (params != null) {
                dest.writeInt(1)
                dest.writeInt(params.size)
                // Pairs are written in the map's iteration order, matching the count written just
                // before them.
                for ((key, value) in params) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            } else {
                dest.writeInt(0)
            }
        }
        override fun describeContents() = 0
    }

    class Placeholder : ParcelableDomain() {
        companion object {
            @JvmField
            val PLACEHOLDER = Placeholder()

            @JvmField
            val CREATOR = object : Parcelable.Creator<Placeholder> {
                // A nonzero flag returns the shared PLACEHOLDER, so every decoded Placeholder is
                // the same object; a zero yields null.
                override fun createFromParcel(parcel: Parcel): Placeholder? = if (parcel.readInt() != 0) PLACEHOLDER else null
                override fun newArray(size: Int) = arrayOfNulls<Placeholder>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents() = 0
    }

    class Empty : ParcelableDomain() {
        companion object {
            @JvmField
            val EMPTY = Empty()

            @JvmField
            val CREATOR = object : Parcelable.Creator<Empty> {
                // Uses the same scheme as Placeholder: any nonzero int maps to the single EMPTY
                // instance.
                override fun createFromParcel(parcel: Parcel): Empty? = if (parcel.readInt() != 0) EMPTY else null
                override fun newArray(size: Int) = arrayOfNulls<Empty>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents() = 0
    }
}
