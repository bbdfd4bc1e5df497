package com.norrovel.libmedia.module.media

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrovel.bananasays.exoplayer.PlayerManager
import com.norrovel.bananasays.exoplayer.widget.ExoVideoPlayerView

/**
 * A post's video on its detail screen: plays videoUrl on the app's one player (PlayerManager),
 * showing coverUrl until it plays; it pauses with the screen. The volume keys turn the sound on.
 */
class MediaFragment : Fragment() {

    companion object {
        fun newInstance(videoUrl: String, coverUrl: String?): MediaFragment = MediaFragment().apply {
            arguments = Bundle().apply {
                putString("videoUrl", videoUrl)
                putString("coverUrl", coverUrl)
            }
        }
    }

    private val playerManager by lazy { PlayerManager.getInstance(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val videoView = ExoVideoPlayerView(inflater.context)
        videoView.setThumbnailImage(arguments?.getString("coverUrl") ?: "")
        videoView.setPlayer(playerManager.getPlayer())
        videoView.setUiState(ExoVideoPlayerView.UiState.PREPARE)
        playerManager.playUrl(arguments?.getString("videoUrl") ?: "", object : PlayerManager.PlayListener {
            override fun onReady() = videoView.setUiState(ExoVideoPlayerView.UiState.PLAYING)

            override fun onEnded() = videoView.setUiState(ExoVideoPlayerView.UiState.STOP)
        })
        return videoView
    }

    override fun onPause() {
        super.onPause()
        playerManager.pause()
    }

    fun isPlaying(): Boolean = playerManager.isPlaying()

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            playerManager.unmute()
        }
        return false
    }
}
