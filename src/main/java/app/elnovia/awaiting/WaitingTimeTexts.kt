package app.elnovia.awaiting

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import kotlin.math.roundToInt

/** A waiting time in minutes, to the nearest whole minute: 1.5 gives 2. */
internal fun Double.roundWaitingMinutes(): Int = roundToInt()

/** This text with the part from [start] to [end] in bold. */
internal fun String.asSpan(start: Int, end: Int): CharSequence =
    SpannableString(this).apply { setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
