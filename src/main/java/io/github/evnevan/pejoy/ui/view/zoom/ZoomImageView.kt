package io.github.evnevan.pejoy.ui.view.zoom

import android.content.Context
import android.graphics.Bitmap
import android.support.v7.widget.AppCompatImageView

/**
 * A page of the preview: shows the picked image and carries the filter chosen for it.
 * The filter itself is drawn by a GL renderer (gpuimage-plus), which is not rebuilt here: the
 * filter is kept, and the result bitmap is the image as set.
 */
class ZoomImageView(context: Context) : AppCompatImageView(context) {

    /** The filter of this page ("" for none). */
    var currentFilter: String = ""

    private var bitmap: Bitmap? = null

    fun setFilterWithConfig(config: String) {
        currentFilter = config
    }

    /** Runs the callback once the view has its size (when the surface would be created). */
    fun setSurfaceCreatedCallback(callback: () -> Unit) {
        if (width > 0 && height > 0) callback() else post { setSurfaceCreatedCallback(callback) }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        super.setImageBitmap(bm)
    }

    fun getResultBitmap(callback: (Bitmap) -> Unit) {
        post { bitmap?.let(callback) }
    }
}
