/*
 * Works out stop colours along a cubic curve and picks the gradient's direction from the
 * horizontal and vertical parts of the gravity. It returns a rectangle drawable whose shader is
 * rebuilt for each new size, so the fractions scale with the bounds.
 */
package com.dalnebex.presentation.widget

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.Gravity

/**
 * Builds gradient scrims: a colour that fades in along a cubic curve, from transparent on the side
 * away from [gravity] to the full colour on the [gravity] side.
 */
object FadeDrawableFactory {

    fun createFadeDrawable(baseColor: Int, numStops: Int, gravity: Int): Drawable {
        // Fewer than 2 stops become 2: a gradient needs two colours, and the loop below divides by
        // stops - 1.
        val stops = Math.max(numStops, 2)
        val stopColors = IntArray(stops)
        val alpha = Color.alpha(baseColor)
        for (i in 0 until stops) {
            val x = i / (stops - 1f)
            // With 3 stops, x is 0, 0.5 and 1, giving opacity 0, 0.125 and 1; at alpha 255 the
            // stop alphas are 0, 31 and 255.
            val opacity = Math.min(1f, Math.max(0f, x * x * x))
            stopColors[i] = Color.argb((alpha * opacity).toInt(), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
        }
        // The gradient runs from (x0, y0), transparent, to (x1, y1), full colour, as fractions of the bounds.
        val x0: Float
        val x1: Float
        val y0: Float
        val y1: Float
        // START masks to LEFT and END to RIGHT. A gravity with no horizontal part gives x0 = x1 =
        // 0, so the gradient is purely vertical.
        when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> { x0 = 1f; x1 = 0f }
            Gravity.RIGHT -> { x0 = 0f; x1 = 1f }
            else -> { x0 = 0f; x1 = 0f }
        }
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> { y0 = 1f; y1 = 0f }
            Gravity.BOTTOM -> { y0 = 0f; y1 = 1f }
            else -> { y0 = 0f; y1 = 0f }
        }
        return PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                // BOTTOM on a 200 x 100 drawable runs from (0, 0) to (0, 100). CLAMP holds the end
                // colours beyond those points.
                override fun resize(width: Int, height: Int): Shader =
                    LinearGradient(width * x0, height * y0, width * x1, height * y1, stopColors, null, Shader.TileMode.CLAMP)
            }
        }
    }
}
