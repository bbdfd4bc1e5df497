/*
 * A ConstraintLayout row that shows a post's like button, comment count, formatted post time and
 * clickable topic tags for either an article or a video entity. bindArticle and bindVideo pass the
 * entity's fields through bindStats and attach a like click handler. A click computes the opposite
 * liked status and sends a SendLikeRequest through the lazily created CommunityService. Only when
 * the response passes ResultUtils.checkResult and the entity has not already reached that status
 * does the observer flip the entity in place, adjust its likeCount, post a change event and
 * refresh the adapter row.
 */
package com.norrovel.bananasays.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v4.util.ArrayMap
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.module.topic.TopicListActivity
import com.norrovel.bananasays.utilities.TimeFormatFacade
import com.norrovel.libui.widget.UiFlowLayout
import com.norrovel.libui.widget.UiLikeView
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.widget.TextViewPlus
import io.reactivex.functions.Predicate

// 帖子的点赞、评论数、发布时间与话题栏
class PostFeedbackLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by bindViews during construction, so they are set before any public method can run.
     */
    lateinit var likeView: UiLikeView
    lateinit var tvCommentCount: TextViewPlus
    lateinit var uiFlowLayout: UiFlowLayout
    lateinit var tvTime: TextView

    init {
        // Attaching to this (true) makes the inflated children findable through this view's
        // findViewById.
        LayoutInflater.from(context).inflate(R.layout.mix_layuot_post_faceback, this, true)
        bindViews()
    }

    private fun bindViews() {
        likeView = findViewById(R.id.likeView)
        tvCommentCount = findViewById(R.id.tvPlusComment)
        uiFlowLayout = findViewById(R.id.uiFlowLayout)
        tvTime = findViewById(R.id.tvTime)
    }

    /**
     * A likedStatus of 1 means liked; any other value shows the row as not liked.
     */
    private fun bindStats(
        commentCount: Int,
        likeCount: Int,
        timestamp: Long,
        topics: List<CommunityTopicEntity>,
        likedStatus: Int
    ) {
        setCommentCount(commentCount)
        setTime(timestamp)
        updateLikeState(likedStatus == 1, likeCount)
        setTopicName(topics)
    }

    /**
     * A commentId of -1 means no comment id is put on the like request.
     */
    fun bindArticle(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: Int,
        article: CommunityArticleEntity,
        commentId: Int=-1
    ) {
        bindStats(article.commentCount, article.likeCount, article.postTimestamp, article.topics, article.likedStatus)
        // Each bind replaces the listener, so a recycled row always targets the entity and
        // position bound last.
        likeView.setOnClickListener { sendArticleLike(adapter, position, article, commentId) }
    }

    fun bindVideo(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: Int,
        video: CommunityVideoEntity,
        commentId: Int=-1
    ) {
        bindStats(video.commentCount, video.likeCount, video.postTimestamp, video.topics, video.likedStatus)
        likeView.setOnClickListener { sendVideoLike(adapter, position, video, commentId) }
    }


    /**
     * The liked flag is stored as the like view's activated state; the count is passed through
     * unchanged.
     */
    fun updateLikeState(like: Boolean, likeCount: Int) {
        likeView.setLikeCount(likeCount)
        likeView.isActivated = like
    }

    fun setCommentCount(commentCount: Int) {
        tvCommentCount.text = commentCount.toString()
    }

    fun setTime(time: Long) {
        tvTime.text = TimeFormatFacade.format(time)
    }

    /**
     * Builds a new adapter on every call that captures this topics list; an empty list yields no
     * tag views.
     */
    fun setTopicName(topics: List<CommunityTopicEntity>) {
        uiFlowLayout.childSpacing = dpToPx(16)
        uiFlowLayout.rowSpacing = dpToPx(14)
        uiFlowLayout.adapter = object : UiFlowLayout.Adapter{
            override fun getCount(): Int = topics.size

            override fun getView(position: Int): View {
                val topicEntity = topics[position]
                // Each tag is a new TextView; getView does no view reuse.
                val topicView = TextView(context)
                topicView.setPadding(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4))
                topicView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_mini_size))
                topicView.text = topicEntity.topicTitle

                // The !! throws if the drawable resource cannot be loaded.
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_topic)!!
                // setCompoundDrawables uses the drawable's own bounds, so they must be set here,
                // giving a 15dp square icon.
                drawable.setBounds(0, 0, dpToPx(15), dpToPx(15))
                topicView.setCompoundDrawables(drawable, null, null, null)
                topicView.setBackgroundResource(R.drawable.shape_topic_item_tag)
                topicView.compoundDrawablePadding = dpToPx(5)
                topicView.setTextColor(ContextCompat.getColor(context, R.color.undefined_ffb11e))
                topicView.setOnClickListener {
                    TopicListActivity.start(context, topicEntity.topicid)
                }
                return topicView
            }
        }
    }

    /**
     * Created on first like click. The cast throws if the looked-up service is not a
     * NetworkManager.
     */
    private val communityService: CommunityService by lazy {
        (context.getService("NetworkManager") as NetworkManager)
            .create(CommunityService::class.java)
    }

    private fun sendArticleLike(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int, article: CommunityArticleEntity, commentId: Int) {
        // Target status is the opposite of the current one: 0 gives 1 (like), 1 gives 0 (unlike).
        val likedStatus = 1 - article.likedStatus
        val liked = likedStatus == 1
        val sendLikeRequest = CommunityProto.SendLikeRequest.newBuilder().setLikedStatus(if (liked) CommunityProto.LikedStatus.LIKED else CommunityProto.LikedStatus.UNLIKED)
            .setPostid(article.postId)
        // Without a comment id the builder keeps the proto default for commentid.
        if (commentId != -1) sendLikeRequest.commentid = commentId

        val observable = communityService.sendLike(sendLikeRequest.build())
        // Two quick clicks both target the same status because the entity only changes on success;
        // after the first response flips 0 to 1, the second filter drops the later response, so
        // the count is not changed twice.
        observable.compose(RxSchedulers.getObservableTransformer())
            .filter(ArticleLikeFilter)
            .filter { article.likedStatus != likedStatus }
            .subscribe(ArticleLikeObserver(article, adapter, position))
    }

    /**
     * Same flow as sendArticleLike, applied to a video entity and its observer.
     */
    private fun sendVideoLike(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int, video: CommunityVideoEntity, commentId: Int) {
        val likedStatus = 1 - video.likedStatus
        val liked = likedStatus == 1
        val sendLikeRequest = CommunityProto.SendLikeRequest.newBuilder().setLikedStatus(if (liked) CommunityProto.LikedStatus.LIKED else CommunityProto.LikedStatus.UNLIKED)
            .setPostid(video.postId)
        if (commentId != -1) sendLikeRequest.commentid = commentId

        val observable = communityService.sendLike(sendLikeRequest.build())
        observable.compose(RxSchedulers.getObservableTransformer())
            .filter(VideoLikeFilter)
            .filter { video.likedStatus != likedStatus }
            .subscribe(VideoLikeObserver(video, adapter, position))
    }

    /**
     * Rejected responses never reach the observer, so the entity and the UI stay unchanged.
     */
    private object ArticleLikeFilter : Predicate<PublicProto.ResultResponse> {
        override fun test(t: PublicProto.ResultResponse): Boolean {
            return ResultUtils.checkResult(t, t.result)
        }
    }

    /**
     * Holds the entity, adapter and position captured when the like was clicked.
     */
    private class ArticleLikeObserver(
        private val article: CommunityArticleEntity,
        private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        private val position: Int
    ) : io.github.evnevan.rx.SimpleObserver<PublicProto.ResultResponse>() {
        override fun onSuccess(t: PublicProto.ResultResponse) {
            //前置is liked需要取反
            article.likedStatus = 1 - article.likedStatus
            // Example: status 0 to 1 raises a count of 10 to 11; status 1 to 0 lowers 11 back to
            // 10.
            if (article.likedStatus == 1) {
                article.likeCount = article.likeCount + 1
            } else {
                article.likeCount = article.likeCount - 1
                adapter.notifyItemChanged(position, article)
            }
            // Subscribers to this event receive the post id, the new status and the new count
            // under these keys.
            val map = ArrayMap<String, Any>()
            map["articleId"] = article.postId
            map["thumbUpStatus"] = article.likedStatus
            //通知此动态的点赞状态发生了变化
            map["thumbUpCount"] = article.likeCount
            BanaApplication.post("com.norrovel.bananasays.change_article_thumb_up_status", map)

            // The entity is passed as the payload, so the adapter can do a partial rebind of this
            // row.
            adapter.notifyItemChanged(position, article)
        }
    }

    /**
     * Same result check as ArticleLikeFilter, used for video likes.
     */
    private object VideoLikeFilter : Predicate<PublicProto.ResultResponse> {
        override fun test(t: PublicProto.ResultResponse): Boolean {
            return ResultUtils.checkResult(t, t.result)
        }
    }

    /**
     * Holds the video entity, adapter and position captured when the like was clicked.
     */
    private class VideoLikeObserver(
        private val video: CommunityVideoEntity,
        private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        private val position: Int
    ) : io.github.evnevan.rx.SimpleObserver<PublicProto.ResultResponse>() {
        /**
         * Mirrors ArticleLikeObserver.onSuccess for a video entity.
         */
        override fun onSuccess(t: PublicProto.ResultResponse) {
            //前置is liked需要取反
            video.likedStatus = 1 - video.likedStatus
            if (video.likedStatus == 1) {
                video.likeCount = video.likeCount + 1
            } else {
                video.likeCount = video.likeCount - 1
                adapter.notifyItemChanged(position, video)
            }
            val map = ArrayMap<String, Any>()
            // Video changes are posted under the same article event name and the "articleId" key,
            // so subscribers receive them the same way as article changes.
            map["articleId"] = video.postId
            map["thumbUpStatus"] = video.likedStatus
            //通知此动态的点赞状态发生了变化
            map["thumbUpCount"] = video.likeCount
            BanaApplication.post("com.norrovel.bananasays.change_article_thumb_up_status", map)

            // The video entity is passed as the payload, so the adapter can do a partial rebind of
            // this row.
            adapter.notifyItemChanged(position, video)
        }
    }
}
