/*
 * Keeps one process-wide SimpleExoPlayer behind a lazily created singleton that holds only the
 * application context. The player is built on first use and gets one PlayerEventListener for its
 * whole life. playUrl resets the player, points that listener at the caller's PlayListener and
 * prepares the new source, so only the most recent caller receives ready, ended and error
 * callbacks. mute records the current player volume before silencing, and unmute writes that
 * recorded value back.
 */
package com.norrovel.bananasays.exoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerManager private constructor(applicationContext: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        @Volatile
        var instance: PlayerManager? = null
            private set

        @JvmStatic
        fun getInstance(context: Context): PlayerManager {
            var manager: PlayerManager? = instance
            if (manager == null) {
                synchronized(this) {
                    manager = instance
                    if (manager == null) {
                        manager = PlayerManager(context.applicationContext)
                        instance = manager
                    }
                }
            }
            instance = manager
            return instance!!
        }
    }

    private var player: SimpleExoPlayer? = null
    private val context: Context = applicationContext
    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * The listener is attached once, in getOrCreatePlayer. Later playUrl calls only swap its
     * target, so the player never gains duplicate listeners.
     */
    private val listener: PlayerEventListener = PlayerEventListener(null)
    /**
     * Volume that unmute restores when no non-zero volume has been saved yet.
     */
    private var volume: Float = 0.5F

    fun getPlayer(): SimpleExoPlayer {
        return getOrCreatePlayer()
    }

    /**
     * The new player has autoplay enabled, so preparing a source is enough to start sound.
     */
    private fun getOrCreatePlayer(): SimpleExoPlayer = player ?: run {
        val newPlayer = ExoPlayerFactory.newSimpleInstance(context)
        newPlayer.setPlayWhenReady(true)
        newPlayer.addListener(listener)
        this.player = newPlayer
        this.player!!
    }


    private fun getVolumeFraction(): Float {
        return (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
    }

    fun playUrl(url: String, onPlayListener: PlayListener) {
        getPlayer().run {
            // stop(true) runs before the listener swap. The resulting idle state therefore reaches
            // the old target, and since it is neither ready nor ended, that target ignores it.
            stop(true)
            listener.setListener(onPlayListener)
            val mediaSource = MediaSourceFactory.createMediaSource(context,url)
            setPlayWhenReady(true)
            prepare(mediaSource)
        }
    }

    fun start() {
        getPlayer().setPlayWhenReady(true)
    }

    fun pause() {
        getPlayer().setPlayWhenReady(false)
    }

    fun resume() {
        getPlayer().setPlayWhenReady(true)
    }

    fun mute() {
        saveVolume()
        getPlayer().setVolume(0.0F)
    }

    /**
     * 3 is Player.STATE_READY. A loaded but paused player still reports true here, and so does one
     * that is merely buffered.
     */
    fun isPlaying() = getPlayer().getPlaybackState() == 3

    fun unmute() {
        // This writes back the saved value, not a fresh reading. For example, unmuting without
        // ever muting sets the volume to 0.5.
        getPlayer().setVolume(volume)
    }

    private fun saveVolume() {
        try {
            val fraction = getPlayer().getVolume()
            // A zero player volume, or a failed read, keeps the previous value, so unmute never
            // restores silence.
            if (fraction != 0.0F) {
                this.volume = fraction
            }
        } catch (ignore: Exception) {

        }
    }

    interface PlayListener {
        fun onReady()
        fun onEnded()
        /**
         * The default body lets implementers omit error handling.
         */
        fun onPlayError() {}
    }


    private class PlayerEventListener(private var listener: PlayListener?) : Player.EventListener {

        fun setListener(listener: PlayListener?) {
            this.listener = listener
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            this.listener?.onPlayError()
        }

        /**
         * This fires on each change of play-when-ready or playback state. A pause followed by
         * resume with the state still ready calls onReady again. onEnded fires whether or not
         * play-when-ready is set.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playWhenReady && playbackState == 3) {
                this.listener?.onReady()
            } else if (playbackState == 4) {
                this.listener?.onEnded()
            }
        }

    }
}
