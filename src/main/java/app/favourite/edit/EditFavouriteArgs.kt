/*
 * Rebuilds the edit screen's single required DomainFavourite argument from a navigation Bundle
 * under the key EXTRA_FAVOURITE. It throws rather than returning a partial object.
 */
package app.favourite.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belronex.core.domain.model.favourites.DomainFavourite
import java.io.Serializable

data class EditFavouriteArgs(
  val favourite: DomainFavourite
) : NavArgs {
  override fun toString(): String = "EditFavouriteFragmentArgs(EXTRAFAVOURITE=$favourite)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditFavouriteArgs {
      // The class loader is set so the Bundle can unmarshal the app's own Parcelable types.
      bundle.setClassLoader(EditFavouriteArgs::class.java.classLoader)
      val __favourite : DomainFavourite?
      if (bundle.containsKey("EXTRA_FAVOURITE")) {
        // The cast is only attempted when DomainFavourite implements Parcelable or Serializable;
        // any other type raises UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DomainFavourite::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainFavourite::class.java)) {
          __favourite = bundle.get("EXTRA_FAVOURITE") as DomainFavourite?
        } else {
          throw UnsupportedOperationException(DomainFavourite::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"EXTRA_FAVOURITE\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null is also rejected, so the constructor always receives
      // a non-null favourite.
      if (__favourite == null) {
        throw IllegalArgumentException("Argument \"EXTRA_FAVOURITE\" is marked as non-null but was passed a null value.")
      }
      return EditFavouriteArgs(__favourite)
    }
  }
}
