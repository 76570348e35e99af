/*
 * Provides a Picasso transformation that crops the centred square of any bitmap and returns it
 * drawn as an anti-aliased circle.
 */
package app.resources

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

class CircleImageTransformation : Transformation {
    // Crops the centred square of the source and draws it as a circle
    override fun transform(source: Bitmap): Bitmap {
        val minValue = Math.min(source.width, source.height)

        // For a 300x200 source, minValue is 200, xOffset is 50 and yOffset is 0.
        val xOffset = (source.width - minValue) / 2
        val yOffset = (source.height - minValue) / 2

        val bitmapShader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val shaderMatrix = Matrix().apply {
            // Shifting the shader by the negative offsets maps the centred square onto the
            // output's origin.
            setTranslate(-xOffset.toFloat(), -yOffset.toFloat())
        }
        bitmapShader.setLocalMatrix(shaderMatrix)

        val shaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = bitmapShader
        }

        val outputBitmap = Bitmap.createBitmap(minValue, minValue, source.config)

        Canvas(outputBitmap).apply {
            drawOval(RectF(0f, 0f, minValue.toFloat(), minValue.toFloat()), shaderPaint)
        }

        // The source is recycled because a different bitmap is returned, so it must not be used
        // afterwards.
        source.recycle()
        return outputBitmap
    }

    /**
     * The key is a constant string because the output depends on no parameters.
     */
    override fun key(): String = "circleImageTransformation"
}
