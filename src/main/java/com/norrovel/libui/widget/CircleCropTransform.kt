/*
 * Picasso passes in the loaded bitmap and caches the result under key(); a shader paints the
 * circle straight from the source, with no square copy in between.
 */
package com.norrovel.libui.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops an image to the largest centred circle (an avatar).
 */
class CircleCropTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = android.graphics.Matrix()
        // The shift centres the crop: for a 400×300 source the size is 300, so the image moves 50
        // pixels left and not at all up, and columns 50 to 349 fill the circle.
        matrix.setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        if (output != source) source.recycle()
        return output
    }

    override fun key(): String = "circle"
}
