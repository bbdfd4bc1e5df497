/*
 * Auto-plays list videos as the list scrolls. play first marks the entry PREPARE and refreshes its
 * row. It may then swap in a freshly authorized URL through CommonModel before handing the URL to
 * PlayerManager, whose callbacks move the entry to PLAYING or STOP. The playState stored on each
 * CommunityVideoEntity is the state the handler and the adapter share, and every change is
 * followed by notifyItemChanged so the row redraws. stop pauses the player and marks the entry
 * STOP in a Runnable posted to uiHandler.
 */
package com.norrovel.bananasays.utilities

import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.exoplayer.PlayerManager
import com.norrovel.bananasays.exoplayer.utilities.AutoPlayScrollListener
import com.norrovel.bananasays.exoplayer.widget.ExoVideoPlayerView
import com.norrovel.bananasays.module.common.CommonModel
import io.github.evnevan.android.AppContext
import io.github.evnevan.android.ext.LifecycleViewModelFactory

class VideoItemPlayer : AutoPlayScrollListener.PlaybackHandler {
    /**
     * One PlayerManager from getInstance serves every row, so starting a new row takes over the
     * same player.
     */
    private val videoProxy: PlayerManager = PlayerManager.getInstance(AppContext.getContext())
    private val uiHandler = UiHandler()

    private var commonModel: CommonModel
    private val delegateAdapter: DelegateAdapter
    /**
     * Indexed by the same positions the adapter uses, so a position given to play, stop or canPlay
     * must address the matching entry here.
     */
    private val originList: List<*>

    // 用于Activity
    constructor(activity: AppCompatActivity,
                delegateAdapter: DelegateAdapter,
                originList: List<*>
    ) {
        // The ViewModel is looked up in the activity's scope, so it is the same instance other
        // code in that scope gets for CommonModel.
        commonModel = ViewModelProviders.of(activity, LifecycleViewModelFactory(activity)).get(CommonModel::class.java)
        this.delegateAdapter = delegateAdapter
        this.originList = originList
    }

    // 用于Fragment
    constructor(fragment: Fragment,
                delegateAdapter: DelegateAdapter,
                originList: List<*>
    ) {
        commonModel = ViewModelProviders.of(fragment, LifecycleViewModelFactory(fragment)).get(CommonModel::class.java)
        this.delegateAdapter = delegateAdapter
        this.originList = originList
    }

    /**
     * Mode 0 plays whatever the network state; mode 1 plays only on Wi-Fi. Any other mode does
     * nothing.
     */
    override fun play(position: Int, videoView: ViewGroup) {
        if ((SearchHistoryStore.getVideoPlayMode() == 1 && NetworkUtils.isWifiConnected(AppContext.getContext())) || SearchHistoryStore.getVideoPlayMode() == 0) {
            videoProxy.start()
            // The cast assumes canPlay(position) was true, and it throws if the entry is not a
            // CommunityVideoEntity.
            val videoEntity = originList[position] as CommunityVideoEntity
            videoEntity.playState = ExoVideoPlayerView.UiState.PREPARE
            delegateAdapter.notifyItemChanged(position) // 上面的状态更新完成
            //下面开始处理视频加载
            if (!commonModel.isCacheExpired(videoEntity.postId)) {
                startPlayback(videoEntity, position)
            } else {
                commonModel.fetchAuthUrl(videoEntity.videoUrl) {
                    // A null or empty result keeps the old URL, and playback is still attempted
                    // with it on the next line.
                    if (!it.isNullOrEmpty()) {
                        videoEntity.videoUrl = it
                        // 更新 CommunityEntity
                        commonModel.updateVideoUrl(videoEntity.postId, videoEntity.videoUrl)
                    }
                    startPlayback(videoEntity, position)
                }
            }
        }
    }

    fun startPlayback(videoEntity: CommunityVideoEntity, position: Int) {
        videoProxy.playUrl(videoEntity.videoUrl, object : PlayerManager.PlayListener {
            override fun onReady() {
                // Only the first onReady changes the state and refreshes the row. Later calls
                // while the entry is already PLAYING do nothing.
                if (videoEntity.playState != ExoVideoPlayerView.UiState.PLAYING) {
                    videoEntity.playState = ExoVideoPlayerView.UiState.PLAYING
                    delegateAdapter.notifyItemChanged(position)
                }
            }

            override fun onEnded() {
                if (videoEntity.playState != ExoVideoPlayerView.UiState.STOP) {
                    videoEntity.playState = ExoVideoPlayerView.UiState.STOP
                    delegateAdapter.notifyItemChanged(position)
                }
            }
        })
    }

    override fun canPlay(position: Int): Boolean {
        // Returns false when position is past the end, for example position 5 in a list of size 5,
        // and also for entries that are not videos.
        return (position < originList.size) && originList[position] is CommunityVideoEntity
    }

    override fun stop(position: Int) {
        // In mode 0 this requires canPlay. In mode 1 it pauses whatever the entry is. Any other
        // mode does nothing.
        if ((canPlay(position) && SearchHistoryStore.getVideoPlayMode() == 0) || SearchHistoryStore.getVideoPlayMode() == 1) {
            uiHandler.post(Runnable {
                val videoEntity = originList[position]
                // The player is paused even when the entry is not a video. Only a video entry has
                // its state reset.
                videoProxy.pause()
                if (videoEntity is CommunityVideoEntity) {
                    videoEntity.playState = ExoVideoPlayerView.UiState.STOP
                    delegateAdapter.notifyItemChanged(position)
                }
            })
        }
    }

}
