package app.booking.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** A snapshot of this view at its measured size, as a map marker's image. */
fun View.viewToBitmap(): Bitmap {
    // Measured with no limits, so the bitmap takes the view's natural content size.
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    layout(0, 0, measuredWidth, measuredHeight)
    // A view that measures to zero still gives a 1x1 bitmap, since createBitmap rejects zero
    // sizes.
    return Bitmap.createBitmap(measuredWidth.coerceAtLeast(1), measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        .also { draw(Canvas(it)) }
}
