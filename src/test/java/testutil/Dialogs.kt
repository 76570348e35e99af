package testutil

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog

/** The texts of every dialog the app has shown, titles and messages included. */
fun shownDialogTexts(): List<String> = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }

/**
 * Unlike View.texts(), this includes hidden views.
 */
private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
