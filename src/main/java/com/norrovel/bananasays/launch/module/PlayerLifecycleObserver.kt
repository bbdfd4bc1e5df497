package com.norrovel.bananasays.launch.module

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Binds one player and its view to an owner's lifecycle; ON_PAUSE and ON_RESUME pass false and
 * true to the same player call, ON_DESTROY calls release.
 */
class PlayerLifecycleObserver internal constructor(private val exoPlayer: SimpleExoPlayer,
                              private val playerView: PlayerView) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        exoPlayer.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        exoPlayer.setPlayWhenReady(false)
        playerView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        exoPlayer.setPlayWhenReady(true)
        playerView.onResume()
    }
}
