/*
 * Shows a Fresco image and turns touches into zoom changes and taps. Both detectors get every
 * event in onTouchEvent. Pinches and double taps go through setZoom, which clamps the factor and
 * scales the whole view. Single taps go out to onViewTapListener.
 */
package io.github.evnevan.pejoy.ui.view.photodraweeview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A photo viewer page: the image fits the view, pinching zooms it (1x to 3x), a double tap toggles
 * 1x and 2x, a single tap reports to onViewTapListener.
 */
class PhotoDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleDraweeView(context, attrs) {

    var onViewTapListener: OnViewTapListener? = null

    /**
     * The current scale of the view, kept between 1 and 3 by setZoom.
     */
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // A pinch multiplies the current zoom: at 2x, a scale factor of 1.8 asks for 3.6,
            // which setZoom limits to 3.
            setZoom(zoom * detector.scaleFactor)
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Fires only once the double-tap window has passed, so a double tap doesn't also report a
        // single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onViewTapListener?.onViewTap(this@PhotoDraweeView, e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Any zoom above 1 returns to 1, and a zoom of 1 goes to 2.
            setZoom(if (zoom > 1f) 1f else 2f)
            return true
        }
    })

    init {
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
    }

    private fun setZoom(value: Float) {
        zoom = value.coerceIn(1f, 3f)
        // The zoom is applied as the view's own scale around its pivot, not as a change to the
        // image inside it.
        scaleX = zoom
        scaleY = zoom
    }

    /**
     * The loaded image's size; the view keeps fitting it whole.
     */
    fun update(imageWidth: Int, imageHeight: Int) {
        // Only a real size resets the zoom to 1. A width or height of 0 or less leaves it
        // unchanged.
        if (imageWidth > 0 && imageHeight > 0) {
            setZoom(1f)
            invalidate()
        }
    }

    fun setPhotoUri(uri: Uri) {
        // Passing the old controller lets Fresco reuse it for the new Uri.
        controller = Fresco.newDraweeControllerBuilder().setUri(uri).setOldController(controller).build()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this view, so a pinch or double
        // tap isn't cut off after its first event.
        return true
    }
}
