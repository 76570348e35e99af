/*
 * Shows its drawable scaled to fill the view while keeping the image's bottom edge, cropping the
 * top and centring horizontally. The init block switches to MATRIX scaling so the image matrix is
 * honoured, and setFrame rebuilds that matrix from the measured size minus padding each time the
 * frame is set, before the base class applies the new bounds.
 */
package com.belronex.passengerapp

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView with bottom CropType
 */
class BottomCropImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val matrix = imageMatrix

        val scale: Float
        val availableWidth = measuredWidth - paddingLeft - paddingRight
        val availableHeight = measuredHeight - paddingTop - paddingBottom
        val sourceWidth = drawable.intrinsicWidth
        val sourceHeight = drawable.intrinsicHeight

        // Compares aspect ratios by cross-multiplying to pick the axis that fills exactly; e.g. a
        // 100x200 source in a 100x100 area gives 10000 > 20000 false, so scale = 100/100 = 1 and
        // width fits.
        if (sourceWidth * availableHeight > sourceHeight * availableWidth) {
            scale = availableHeight / sourceHeight.toFloat()
        } else {
            scale = availableWidth / sourceWidth.toFloat()
        }

        // Centres the visible slice horizontally by splitting the excess source width evenly
        // between both sides.
        val sourceLeft = (sourceWidth - availableWidth / scale) / 2
        // The top is placed so the bottom of the source is kept; in the 100x200 example the source
        // rect runs from y=100 to y=200, showing the lower half.
        val sourceRect = RectF(sourceLeft, sourceHeight - availableHeight / scale, sourceLeft + availableWidth / scale, sourceHeight.toFloat())
        val destinationRect = RectF(0f, 0f, availableWidth.toFloat(), availableHeight.toFloat())

        matrix.setRectToRect(sourceRect, destinationRect, Matrix.ScaleToFit.FILL)
        imageMatrix = matrix

        return super.setFrame(l, t, r, b)
    }
}
