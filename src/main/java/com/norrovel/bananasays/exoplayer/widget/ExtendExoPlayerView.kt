/*
 * A PlayerView subclass with JvmOverloads constructors for inflation from XML, adding a fullscreen
 * flag that starts false.
 */
package com.norrovel.bananasays.exoplayer.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerView

open class ExtendExoPlayerView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr:Int = 0) :
        PlayerView(context, attrs, defStyleAttr) {
     var exoPlayerFullscreen = false

}
