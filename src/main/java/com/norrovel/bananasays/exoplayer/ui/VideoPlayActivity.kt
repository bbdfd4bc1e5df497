/*
 * Plays one video whose path arrives as an intent extra. The static start method puts the path
 * into an intent and launches the activity from the application context. initVariables reads the
 * path back, creates a SimpleExoPlayer bound to the layout's PlayerView, and prepares an
 * extractor-based media source so playback begins once data is ready. Pause and resume toggle
 * play-when-ready, and destroy releases the player.
 */
package com.norrovel.bananasays.exoplayer.ui

import android.content.Intent
import android.databinding.ViewDataBinding
import android.net.Uri
import android.os.Bundle
import com.norrovel.bananasays.R
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import io.github.evnevan.android.AppContext
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.utilities.ToastUtils

class VideoPlayActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    private var player: SimpleExoPlayer? = null

    override val resId: Int = R.layout.exo_activity_video_player

    override fun initVariables(savedInstanceState: Bundle?) {
        // The extra is null when the intent, its extras or the key are missing, and any of these
        // cases leads to the toast branch.
        val videoPath = (intent?.extras) ?.getString("videoPath",null)
        if (videoPath != null){
            val playerView = findViewById<PlayerView>(R.id.playerView)
            val player = ExoPlayerFactory.newSimpleInstance(applicationContext)
            this.player = player
            playerView.player = player
            // The "ua" string goes to DefaultDataSourceFactory as the user agent for network
            // reads.
            val mediaSource = ExtractorMediaSource(Uri.parse(videoPath),
                    DefaultDataSourceFactory(this,"ua") as DataSource.Factory,
                    DefaultExtractorsFactory(), null, null)
            // Set before prepare, so playback starts as soon as enough is buffered, with no second
            // call needed.
            player.setPlayWhenReady(true)
            player.prepare(mediaSource)
        }else{
            ToastUtils.show("\u89c6\u9891\u5730\u5740\u5931\u6548\u5566~!")
        }
    }

    override fun onPause() {
        super.onPause()
        // The player stays null when no path was given, so these calls are skipped.
        player?.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    companion object {
        @JvmStatic
        fun start(videoPath: String?){
            val intent = Intent(AppContext.get(), VideoPlayActivity::class.java)
            intent.putExtra("videoPath",videoPath)
            // Starting an activity from the application context rather than an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, or the launch throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.get().startActivity(intent)
        }
    }
}
