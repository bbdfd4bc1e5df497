package io.github.evnevan.pejoy

import io.github.evnevan.pejoy.video.VideoPlayer

/**
 * App-wide settings of the media picker.
 */
object PejoyConfig {
    private var videoPlayer: VideoPlayer? = null

    @JvmStatic
    fun setVideoPlayer(player: VideoPlayer) {
        videoPlayer = player
    }

    /**
     * Null until the app sets one; the picker then shows no video preview.
     */
    @JvmStatic
    fun getVideoPlayer(): VideoPlayer? = videoPlayer
}
