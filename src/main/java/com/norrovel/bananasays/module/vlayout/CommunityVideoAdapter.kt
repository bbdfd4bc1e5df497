/*
 * Binds a community video post into its row of a multi-type delegate adapter. The row has an
 * author header, a feedback bar, expandable text and an inline video player. onBindItem wires the
 * clicks, then bindVideoPlayer attaches or detaches the one PlayerManager player according to the
 * item's playState and sizes the player from the thumbnail's aspect ratio. The more-button opens a
 * dialog offering delete to the author or report to others. A successful delete removes the entity
 * from the origin list and notifies the removal.
 */
package com.norrovel.bananasays.module.vlayout

import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageButton
import android.support.v7.widget.RecyclerView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.exoplayer.PlayerManager
import com.norrovel.bananasays.exoplayer.widget.ExoVideoPlayerView
import com.norrovel.bananasays.exoplayer.widget.ExtendExoPlayerView
import com.norrovel.bananasays.launch.appendImageProcessing
import com.norrovel.bananasays.module.detail.ArticleDetailActivity
import com.norrovel.bananasays.module.dialog.CommunityActionDialog
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.widget.PostFeedbackLayout
import com.norrovel.bananasays.widget.PostHeadLayout
import com.norrovel.bananasays.widget.VideoMuteSwitch
import com.norrovel.libui.widget.UiExpandableTextView
import com.norrovel.proto.PublicProto
import com.google.android.exoplayer2.Player
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.rx.SimpleObserver

open class CommunityVideoAdapter(private val activity: FragmentActivity) : MultiTypeDelegateAdapter.ItemAdapter<CommunityVideoEntity>() {
    override fun getItemClass(): Class<CommunityVideoEntity> {
        return CommunityVideoEntity::class.java
    }

    override fun getItemType(): Int {
        return 0
    }

    /**
     * Cast to RecyclerView.Adapter and given to the feedback layout on every bind, so reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var multiTypeAdapter: MultiTypeDelegateAdapter
    /**
     * Every row bound by this adapter uses this one manager, so attaching its player to a view, or
     * muting it, affects whichever row currently shows it.
     */
    private val exoPlayerManager = PlayerManager.getInstance(activity.applicationContext)
    private val currentUserId = UserRepository.getInstance().getUserId()

    /**
     * Short side of the player in pixels; on a 1080 px wide screen this is about 316.8.
     */
    private val itemWidth = 0.29333332f * context.resources.displayMetrics.widthPixels
    /**
     * The long side is itemWidth / itemRatio, so 316.8 gives about 568.5, truncated to 568 when
     * applied.
     */
    private val itemRatio = 0.5573f

    private val imageLoader by lazy {
        context.getService("ImageLoaderManager") as ImageLoaderManager
    }

    override fun getLayoutId(): Int {
        return R.layout.item_dynamic_video
    }

    /**
     * The entity used for binding is read from getOriginList() at position, while the more-button
     * passes the data parameter to showMoreDialog.
     */
    override fun onBindItem(holder: BaseViewHolder, data: CommunityVideoEntity,position: Int) {
        var item = getOriginList().get(position) as CommunityVideoEntity
        val headerView = holder.findView(R.id.headerLayout) as PostHeadLayout
        // userAbstract must be non-null here and in the click below, or !! throws
        // NullPointerException.
        headerView.bindUser(item.userAbstract!!)
        headerView.setOnClickListener {
            PersonalActivity.launch(context, item.userAbstract!!.userid)
        }

        headerView.findViewById<AppCompatImageButton>(R.id.btnMoreChose).setOnClickListener {
            showMoreDialog(data)
        }

        val feedbackLayout = holder.findView(R.id.mixFeedBack) as PostFeedbackLayout
        // Receives the outer multi-type adapter rather than this item adapter, together with this
        // row's position.
        feedbackLayout.bindVideo(multiTypeAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, position,item)

        bindVideoPlayer(item, holder, position)

        val tvContent = holder.findView(R.id.expandTextView) as UiExpandableTextView
        tvContent.text = item.postdetail

        holder.itemView.setOnClickListener {
            ArticleDetailActivity.launch(context, item.postId)
        }
    }

    /**
     * The author sees only the delete action and anyone else sees only report. Each branch builds,
     * shows and defines its listener, and the shared actionListener assignment at the end attaches
     * it.
     */
    private fun showMoreDialog(entity: CommunityVideoEntity) {
        val dialog: CommunityActionDialog
        val listener: (fragment: DialogFragment, index: Int) -> Unit
        if (currentUserId == entity.userAbstract!!.userid) {
            dialog = CommunityActionDialog.Builder()
                    .setBlackVisible(false)
                    .setReportVisible(false)
                    .setUnlikeVisible(false)
                    .setDeleteVisible(true)
                    .build()
            dialog.show(activity.supportFragmentManager, "CommunityDialogFragment")
            // Only index 3 sends deletePost; any other index does nothing.
            listener = { _, index ->
                if (index == 3) {
                    dialog.deletePost(entity.postId).subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                        override fun onSuccess(t: PublicProto.ResultResponse) {
                            // indexOf must run before remove, since afterwards the entity is
                            // absent and indexOf would return -1.
                            var dataList = (getOriginList() as ArrayList<Any>)
                            val position = dataList.indexOf(entity)

                            dataList.remove(entity)

                            // Qualified because inside the anonymous observer a bare this refers
                            // to the observer.
                            this@CommunityVideoAdapter.notifyItemRemoved(position)
                        }
                    })
                }
            }
        } else {
            dialog = CommunityActionDialog.Builder()
                    .setBlackVisible(false)
                    .setReportVisible(true)
                    .setUnlikeVisible(false)
                    .setDeleteVisible(false)
                    .build()
            dialog.show(activity.supportFragmentManager, "CommunityDialogFragment")
            // Only index 1 sends reportContent; a toast reports success or failure.
            listener = { _, index ->
                if (index == 1) {
                    dialog.reportContent(entity.postId).subscribe(object : SimpleObserver<PublicProto.Result>() {
                        override fun onSuccess(t: PublicProto.Result) {
                            ToastUtils.show("举报成功")
                        }

                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            ToastUtils.show("举报失败，请稍后重试")
                        }
                    })
                }
            }
        }
        dialog.actionListener = listener
    }

    /**
     * PLAYING and PREPARE attach the shared player muted, STOP detaches it from the inner
     * playerView, and any other state leaves the player views as they are.
     */
    private fun bindVideoPlayer(item: CommunityVideoEntity, holder: BaseViewHolder, position: Int) {
        val videoPlayView = holder.findView(R.id.videoPlayView) as ExoVideoPlayerView
        val muteSwitch = holder.findView(R.id.muteSwitch) as VideoMuteSwitch
        val videoThumbnail = item.videoThumbailImageInfo

        val playState = item.playState
        videoPlayView.setUiState(playState)
        when (playState) {
            ExoVideoPlayerView.UiState.PLAYING -> {
                // PLAYING also resets the switch to muted, so switch and player agree after a
                // rebind; PREPARE mutes without touching the switch.
                muteSwitch.setMuteOn()
                exoPlayerManager.mute()
                videoPlayView.setPlayer(exoPlayerManager.getPlayer())
            }
            ExoVideoPlayerView.UiState.PREPARE -> {
                exoPlayerManager.mute()
                videoPlayView.setPlayer(exoPlayerManager.getPlayer())
            }
            ExoVideoPlayerView.UiState.STOP -> {
                muteSwitch.setMuteOn()
                // The null is typed as Player? so the call resolves to the Player-typed setPlayer.
                videoPlayView.findViewById<ExtendExoPlayerView>(R.id.playerView).setPlayer(null as Player?)
            }
            else -> {
            }
        }

        // Flips the switch and the shared manager together, so unmuting here unmutes the player
        // wherever it is attached.
        muteSwitch.setOnClickListener {
            if (muteSwitch.isMuted()) {
                muteSwitch.setMuteOff()
                exoPlayerManager.unmute()
            } else {
                muteSwitch.setMuteOn()
                exoPlayerManager.mute()
            }
        }
        // Without thumbnail info, size, thumbnail and image keep whatever this recycled view had
        // before.
        videoThumbnail?.let {
            // Float division: 1920x1080 gives 1.78 (landscape) and 720x1280 gives 0.56 (portrait).
            // A zero height gives Infinity (landscape), or NaN for 0/0, which fails >= 1
            // (portrait).
            val ratio = videoThumbnail.width.toFloat() / videoThumbnail.height
            videoPlayView.setThumbnailImage(appendImageProcessing(videoThumbnail.url))
            // Landscape videos use the fixed item size as height, portrait ones as width
            when {
                ratio >= 1 -> {
                    // With itemWidth 316.8 this sets width 568 and height 316.
                    videoPlayView.layoutParams.width = (itemWidth / itemRatio).toInt()
                    videoPlayView.layoutParams.height = itemWidth.toInt()
                }
                else -> {
                    videoPlayView.layoutParams.height = (itemWidth / itemRatio).toInt()
                    videoPlayView.layoutParams.width = itemWidth.toInt()
                }
            }
            imageLoader.load(holder.findView(R.id.ivVideoThumbnail) as MiddlewareView, appendImageProcessing(videoThumbnail.url))
        }
    }
}
