/*
 * A rating bar that rebuilds its progress drawable so that vector star icons are drawn the same
 * way as bitmap stars. The constructor passes the theme's progress drawable through
 * createShapedDrawable. That method walks wrappers and layers, rasterizes vectors, and turns each
 * bitmap into a rounded ShapeDrawable whose shader tiles the star horizontally. The first bitmap
 * found during that walk is kept in firstBitmap, and onMeasure sets the width to that bitmap's
 * width times numStars.
 */
package com.belronex.core.presentation.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.graphics.drawable.DrawableWrapper
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class VectorRatingBar : AppCompatRatingBar {
    private var firstBitmap: Bitmap? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, android.R.attr.ratingBarStyle) {
        // The rebuilt drawable is cast back to LayerDrawable, so the top of the theme's progress
        // drawable has to come back from createShapedDrawable as a layer list.
        progressDrawable = createShapedDrawable(progressDrawable, false) as LayerDrawable
    }

    private fun getDrawableShape(): Shape {
        // Gives all four corners a 5 px radius on both x and y, with no inset.
        val radius = floatArrayOf(5F, 5F, 5F, 5F, 5F, 5F, 5F, 5F)
        return RoundRectShape(radius, null, null)
    }

    @SuppressLint("RestrictedApi")
    private fun createShapedDrawable(drawable: Drawable, clip: Boolean): Drawable {
        // A wrapper keeps its own shell and only its inner drawable is rebuilt. Any type not
        // matched below is returned unchanged.
        if (drawable is DrawableWrapper) {
            val innerDrawable = drawable.wrappedDrawable
            if (innerDrawable != null) {
                drawable.wrappedDrawable = createShapedDrawable(innerDrawable, clip)
            }
            return drawable
        } else if (drawable is LayerDrawable) {
            val drawableLayer = drawable
            val number = drawableLayer!!.numberOfLayers
            val newDrawables = Array(number) { i ->
                val id = drawableLayer!!.getId(i)
                createShapedDrawable(
                    drawableLayer!!.getDrawable(i),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                )
            }
            val layerDrawable = LayerDrawable(newDrawables)
            // The ids are copied to the new LayerDrawable so that the rating bar can still find
            // its layers by android.R.id.progress and secondaryProgress.
            for (i in 0 until number) {
                layerDrawable.setId(i, drawableLayer!!.getId(i))
            }
            return layerDrawable
        } else if (drawable is BitmapDrawable) {
            val bitmap = drawable.getBitmap()
            if (firstBitmap == null) {
                firstBitmap = bitmap
            }
            val shapeDrawable = ShapeDrawable(getDrawableShape())
            // REPEAT on x tiles the single star across the full width. CLAMP on y repeats the edge
            // row if the bounds are taller than the bitmap.
            val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = bitmapShader
            shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
            // A ClipDrawable shows level/10000 of its width, starting from the START side. For
            // example, level 6000 across five stars shows three stars.
            return if (clip) ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL) else shapeDrawable
        } else if (drawable is VectorDrawable) {
            return createShapedDrawable(toBitmapDrawable(drawable), clip)
        } else if (drawable is VectorDrawableCompat) {
            return createShapedDrawable(toBitmapDrawable(drawable), clip)
        }
        return drawable
    }

    private fun toBitmapDrawable(drawable: Drawable): BitmapDrawable {
        // The drawable is rasterized at its intrinsic size. A drawable that reports no intrinsic
        // size (-1) would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    @Override
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        synchronized(this@VectorRatingBar) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // For example, a 24 px star with numStars 5 asks for 120 px, which resolveSizeAndState
            // may reduce to fit the spec. The height stays as super measured it. If no bitmap was
            // found, super's measurement is kept unchanged.
            if (firstBitmap != null) {
                val bitmap = firstBitmap
                setMeasuredDimension(
                    View.resolveSizeAndState(
                        bitmap!!.getWidth() * numStars, widthMeasureSpec, 0
                    ),
                    measuredHeight
                )
            }
        }
    }
}
