package io.github.evnevan.pejoy.video

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.view.View

/**
 * Plays a picked video in the picker's preview: createView gives the view, playVideo plays a path
 * in it for as long as the owner lives.
 */
interface VideoPlayer {
    fun createView(context: Context): View

    fun playVideo(lifecycleOwner: LifecycleOwner, view: View, videoPath: String)
}
