/*
 * When the hide animation finishes, sets the button passed to the constructor to INVISIBLE, so it
 * keeps its layout space instead of dropping out of layout.
 */
package com.norrovel.libui.widget

import android.support.design.widget.FloatingActionButton
import android.view.View

class FabHideListener(private val fab: FloatingActionButton) :
    FloatingActionButton.OnVisibilityChangedListener() {
    override fun onHidden(fab: FloatingActionButton?) {
        super.onHidden(fab)
        this.fab.visibility = View.INVISIBLE
    }
}
