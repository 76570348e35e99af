package app.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager

/**
 * The window token is used, so any view attached to the window can close the keyboard. If the
 * service is missing, nothing happens.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus comes first, since the keyboard is shown for the view that has focus.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Converts density-independent pixels to pixels of this device's screen. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Whether a fragment with this tag is currently added. */
fun FragmentManager.isShown(tag: String): Boolean = findFragmentByTag(tag)?.isAdded == true
