package com.norrovel.libutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.norrovel.bananasays.utilities.ImageUtils2
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Image helpers of the older publish screen.
 */
object ImageUtils {
    private const val MAX_SIDE = 1280

    /**
     * A JPEG copy (quality 80) in the cache folder, halved until its longer side is at most 1280
     * pixels; its path.
     */
    @JvmStatic
    fun compress(context: Context, path: String): String {
        val bounds = decodeBounds(File(path))
        val options = BitmapFactory.Options()
        while (maxOf(bounds.outWidth, bounds.outHeight) / options.inSampleSize.coerceAtLeast(1) > MAX_SIDE) {
            options.inSampleSize = options.inSampleSize.coerceAtLeast(1) * 2
        }
        val bitmap = BitmapFactory.decodeFile(path, options) ?: throw IllegalArgumentException("not an image: $path")
        val out = File(context.cacheDir, "${UUID.randomUUID()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return out.path
    }

    @JvmStatic
    fun decodeBounds(file: File): BitmapFactory.Options = ImageUtils2.getImageBounds(file)
}
