package app.util

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

/**
 * Resource lookups for view models, through the application they were created with.
 */
fun AndroidViewModel.getString(@StringRes id: Int): String = getApplication<android.app.Application>().getString(id)

/**
 * The args fill the string's format placeholders in order.
 */
fun AndroidViewModel.getFormattedString(@StringRes id: Int, vararg args: Any?): String =
    getApplication<android.app.Application>().getString(id, *args)

/**
 * Null when the id has no drawable.
 */
fun AndroidViewModel.getDrawable(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(getApplication(), id)

/**
 * quantity only picks the plural form. If the text shows the count, it must also be passed in
 * args.
 */
fun AndroidViewModel.getQuantityString(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String =
    getApplication<android.app.Application>().resources.getQuantityString(id, quantity, *args)

/** The same lookups called on the resource id, as the tip screens call them. */
fun Int.getString(viewModel: AndroidViewModel): String = viewModel.getString(this)

/**
 * Same as viewModel.getDrawable(this); null when there is no drawable.
 */
fun Int.getDrawable(viewModel: AndroidViewModel): Drawable? = viewModel.getDrawable(this)
