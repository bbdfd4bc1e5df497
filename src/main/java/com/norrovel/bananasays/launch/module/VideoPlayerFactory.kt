/*
 * Video player backend for the media library, built on ExoPlayer. createView supplies a plain
 * PlayerView, and playVideo expects that same view back. It attaches a fresh player to the view,
 * starts loading the given path and ties the player to the caller's lifecycle through
 * PlayerLifecycleObserver.
 */
package com.norrovel.bananasays.launch.module

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import io.github.evnevan.pejoy.video.VideoPlayer

class VideoPlayerFactory internal constructor(private val application: Application) : VideoPlayer {

    override fun createView(context: Context): View {
        return createPlayerView(context)
    }

    fun createPlayerView(context: Context): PlayerView {
        return PlayerView(context)
    }


    /**
     * Every call builds a new player; the observer added below is the only place that calls release on
     * it.
     */
    override fun playVideo(lifecycleOwner: LifecycleOwner, view: View, videoPath: String) {
        // Throws ClassCastException if the view is not a PlayerView, for example when it did not
        // come from createView.
        val view = view as PlayerView
        val exoPlayer = ExoPlayerFactory.newSimpleInstance(application.applicationContext)
        view.setPlayer(exoPlayer)

        // The path is parsed as a URI and read through the default data source, and "ua" is the
        // user agent it sends for network requests.
        val mediaSource = ExtractorMediaSource(Uri.parse(videoPath),
            DefaultDataSourceFactory(application.applicationContext, "ua"),
            DefaultExtractorsFactory(), null, null)

        // playWhenReady is set before prepare, so playback starts as soon as the source is ready.
        exoPlayer.setPlayWhenReady(true)
        exoPlayer.prepare(mediaSource)

        // Pauses, resumes and releases the player along with the owner's lifecycle.
        lifecycleOwner.getLifecycle().addObserver(PlayerLifecycleObserver(exoPlayer, view))
    }
}
