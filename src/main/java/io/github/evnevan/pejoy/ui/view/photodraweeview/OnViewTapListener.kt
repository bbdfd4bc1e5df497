package io.github.evnevan.pejoy.ui.view.photodraweeview

import android.view.View

/**
 * A single tap on a PhotoDraweeView, at (x, y) in the view.
 */
interface OnViewTapListener {
    fun onViewTap(view: View?, x: Float, y: Float)
}
