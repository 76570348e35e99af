package testutil

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** This view and every view under it, in layout order. */
fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

/** The views of type [T] that the activity shows. */
inline fun <reified T : View> Activity.shown(): List<T> = window.decorView.descendants().filterIsInstance<T>().filter { it.isShown }

/** The texts that a view and the views under it show. */
fun View.texts(): List<String> = descendants().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

/** This view laid out on a phone-sized screen, so that a list binds its rows as a shown one does. */
fun <T : View> T.laidOut(): T = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

/** The user taps the text [label] once it shows: the view around it that reacts to a tap. */
fun tap(activity: Activity, label: String) {
    // The first shown TextView with exactly this text, in layout order.
    val text = awaitValue { activity.window.decorView.descendants().firstOrNull { it is TextView && it.text.toString() == label && it.isShown } }
    // This climbs from the text itself through its parents to the first one with a click listener.
    // If none has one, first() throws.
    generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}
