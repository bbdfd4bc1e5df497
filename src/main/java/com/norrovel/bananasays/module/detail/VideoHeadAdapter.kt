/*
 * Renders the head row of a video post's detail list: the author header, an inline player, the
 * post text, a feedback bar and the comment count. All playback goes through one shared
 * PlayerManager. A tap records pause or resume in the article's playState and rebinds row 0, and
 * bindVideoState reads that state back to attach or detach the player. Creating a view holder also
 * wires the mute switch and ties pause and resume to the lifecycle owner. multiTypeAdapter must be
 * set before any bind or tap, since both use it.
 */
package com.norrovel.bananasays.module.detail

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.emoji.widget.EmojiTextView
import com.norrovel.bananasays.exoplayer.PlayerManager
import com.norrovel.bananasays.exoplayer.widget.ExoVideoPlayerView
import com.norrovel.bananasays.exoplayer.widget.ExoVideoPlayerView.UiState
import com.norrovel.bananasays.exoplayer.widget.ExtendExoPlayerView
import com.norrovel.bananasays.launch.appendImageProcessing
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.widget.PostFeedbackLayout
import com.norrovel.bananasays.widget.PostHeadLayout
import com.norrovel.bananasays.widget.VideoMuteSwitch
import io.github.evnevan.android.AppContext
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

class VideoHeadAdapter(private val article: CommunityVideoEntity,
                       private val lifecycleOwner: LifecycleOwner) : MultiTypeDelegateAdapter.ItemAdapter<CommunityVideoEntity>() {

    /**
     * Shared player taken from the application context, so the mute, pause and resume calls here
     * act on the same player that bindVideoState attaches.
     */
    private val playerManager: PlayerManager = PlayerManager.getInstance(AppContext.get())

    lateinit var multiTypeAdapter: MultiTypeDelegateAdapter

    var clickListener: (() -> Unit)? = null

    /**
     * Fixed at construction as 40% of the screen width, for example 432 px on a 1080 px-wide
     * screen, and used as the short side of the video box.
     */
    private val maxWidth = context.resources.displayMetrics.widthPixels * 0.4f
    private val aspectRatio = 0.5573f

    private val imageLoader: ImageLoaderManager by lazy { getService<ImageLoaderManager>(context, "ImageLoaderManager") }

    override fun getLayoutId(): Int {
        return R.layout.item_article_detail_video_head
    }

    override fun getItemType(): Int = 2

    override fun getItemClass(): Class<CommunityVideoEntity> = CommunityVideoEntity::class.java

    override fun onBindItem(holder: BaseViewHolder, data: CommunityVideoEntity, i: Int) {
        val headLayout = holder.findView<PostHeadLayout>(R.id.headerLayout)
        // Requires data.userAbstract to be non-null, because both the header binding and the
        // profile tap read it.
        headLayout.bindUser(data.userAbstract!!)
        headLayout.setOnClickListener {
            PersonalActivity.launch(context, data.userAbstract!!.userid)
        }
        headLayout.hideMoreButton()

        // The play state comes from the entry at position i of the origin list, and it decides
        // which player, if any, the view shows.
        val readEntity = getOriginList()[i] as CommunityVideoEntity
        bindVideoState(readEntity, holder)

        holder.findView<EmojiTextView>(R.id.content).text = data.postdetail

        val feedbackLayout = holder.findView<PostFeedbackLayout>(R.id.feedbackLayout)
        feedbackLayout.bindVideo(multiTypeAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, i, data)

        holder.findView<TextView>(R.id.tvComment).text = "评论${data.commentCount}"
    }

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemViewHolder = super.createBaseViewHolder(parent, viewType)
        val muteSwitch = itemViewHolder.findView<VideoMuteSwitch>(R.id.muteSwitch)
        muteSwitch.setOnClickListener {
            if (muteSwitch.isMuted()) {
                muteSwitch.setMuteOff()
                playerManager.unmute()
            } else {
                muteSwitch.setMuteOn()
                playerManager.mute()
            }
        }
        // Each new holder starts unmuted in both the switch and the player, so the icon matches
        // the player's sound.
        muteSwitch.setMuteOff()
        playerManager.unmute()

        val videoPlayView = itemViewHolder.findView<ExoVideoPlayerView>(R.id.videoPlayView)
        val playerView = videoPlayView.findViewById<ExtendExoPlayerView>(R.id.playerView)

        // While the player is active a tap toggles pause/resume, otherwise the external listener handles it
        videoPlayView.setOnClickListener {
            if (playerManager.isPlaying()) {
                // Only PLAYING and STOP swap; any other state, such as PREPARE, returns without a
                // rebind, so a tap during preparation does nothing.
                if (article.playState == UiState.PLAYING) {
                    playerManager.pause()
                    article.playState = UiState.STOP
                } else if (article.playState == UiState.STOP) {
                    playerManager.resume()
                    article.playState = UiState.PLAYING
                } else {
                    return@setOnClickListener
                }
                // Rebinds position 0 so that bindVideoState applies the new playState to the view.
                multiTypeAdapter.notifyItemChanged(0)
            } else {
                clickListener!!.invoke()
            }
        }

        // One observer is added per created holder. The shared player then follows the owner: it
        // resumes on ON_RESUME, pauses on ON_PAUSE, and is detached from the inner view on
        // ON_DESTROY.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                playerManager.resume()
                playerView.onResume()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                playerManager.pause()
                playerView.onPause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                playerManager.pause()
                playerView.setPlayer(null)
            }
        })

        return itemViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBaseViewHolder(parent, viewType)
    }

    private fun bindVideoState(it: CommunityVideoEntity, holder: BaseViewHolder) {
        val videoPlayView = holder.findView<ExoVideoPlayerView>(R.id.videoPlayView)
        videoPlayView.setUiState(it.playState)
        // PLAYING and PREPARE attach the shared player, and STOP clears only the inner player
        // view; any other state leaves the player as it is.
        when (it.playState) {
            UiState.PLAYING, UiState.PREPARE -> {
                videoPlayView.setPlayer(playerManager.getPlayer())
            }
            UiState.STOP -> {
                videoPlayView.findViewById<ExtendExoPlayerView>(R.id.playerView).setPlayer(null)
            }
        }

        val videoThumbailImageInfo = it.videoThumbailImageInfo
        if (videoThumbailImageInfo != null) {
            // This is float division, so a zero height gives Infinity, which takes the landscape
            // branch, or NaN when the width is zero too, which fails the comparison and takes the
            // portrait branch.
            val videoRatio = videoThumbailImageInfo.width / videoThumbailImageInfo.height.toFloat()
            videoPlayView.setThumbnailImage(appendImageProcessing(videoThumbailImageInfo.url))

            // A ratio of 1 or more gets a landscape box: with maxWidth 432, the width is 432 /
            // 0.5573 ≈ 775 and the height is 432. Narrower videos get the swapped box, 432 wide by
            // 775 tall.
            if (videoRatio >= 1.0f) {
                videoPlayView.layoutParams.width = (maxWidth / aspectRatio).toInt()
                videoPlayView.layoutParams.height = maxWidth.toInt()
            } else {
                videoPlayView.layoutParams.height = (maxWidth / aspectRatio).toInt()
                videoPlayView.layoutParams.width = maxWidth.toInt()
            }

            // The same processed thumbnail URL is also loaded into a separate image view through
            // the lazily fetched image loader.
            val view = holder.findView<MiddlewareView>(R.id.ivVideoThumbnail)
            imageLoader.load(view, appendImageProcessing(videoThumbailImageInfo.url))
        }
    }
}
