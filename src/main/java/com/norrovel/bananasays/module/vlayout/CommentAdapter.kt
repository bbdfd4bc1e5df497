/*
 * Binds a list of comments into a vlayout linear section, where each row shows the author,
 * content, like count and up to two inline replies. Reply rows and the "more comments" row are
 * rebuilt from each comment's observable sub-comment list whenever that list changes. The
 * listeners attached to those observables are tracked through the binding map and view tags, and
 * are removed before a row is reused. Tapping like sends a request through the model, flips the
 * local like state on success and triggers a partial rebind.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import android.databinding.Observable
import android.databinding.ObservableList
import android.support.v4.content.ContextCompat
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.SubCommentEntity
import com.norrovel.bananasays.databinding.CommentItemBinding2
import com.norrovel.bananasays.launch.resizeImageUrl
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.common.ProfileLinkSpan
import com.norrovel.bananasays.module.detail.SubCommentListActivity
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.utilities.DensityUtils
import com.norrovel.bananasays.utilities.SpanUtils
import com.norrovel.bananasays.utilities.bindGenderBadge
import com.norrovel.bananasays.widget.UserHeadView
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.ListChangeCallback
import io.github.evnevan.rx.SimpleObserver

/**
 * The comments list is read by index during binding and by the like handler, so its order and size
 * should match what has been bound.
 */
class CommentAdapter(
        context: Context,
        private val comments: List<CommentEntity>,
        private val model: CommonModel,
        private val onSubCommentClickListener: ((CommentEntity, Int, UserInfoProto.UserAbstract, Int) -> Unit),
        private val onItemLongClickListener: ((Int, View) -> Unit)? = null,
        private val showBottomDivider: Boolean = true
        ) : BaseItemAdapter() {

    var articleId = 0
        private set

    /**
     * Read at bind time to mark comments written by the author, so set it before rows are bound.
     */
    private var authorId = 0

    fun setAuthorId(authorId: Int) {
        this.authorId = authorId
    }

    fun setPostId(postId: Int) {
        articleId = postId
    }

    var onCommentClickListener: ((CommentEntity) -> Unit)? = null

    /**
     * Holds, for each reused row binding, the action that detaches its current sub-comment list
     * callback, so that a rebind stops the previous comment from rendering into the row.
     */
    private val subListCallbacks = mutableMapOf<CommentItemBinding2, () -> Unit>()

    /**
     * Builds the trailing row shown when a comment has more replies than are displayed inline;
     * tapping it opens the full reply list for this comment and articleId.
     */
    private fun createMoreCommentsView(group: ViewGroup, comment: CommentEntity): TextView {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_single_text_view, group, false)
        val textView = itemView as TextView
        textView.text = context.getString(R.string.str_format_more_comment_count, comment.subCommentCount.get())
        textView.setTextColor(ContextCompat.getColor(context, R.color.blue_517eaf))
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_expand_more_comment)
        if (drawable != null) {
            drawable.setBounds(0, 0, DensityUtils.dp2px(context, 4.5f), DensityUtils.dp2px(context, 7f))
            textView.setCompoundDrawables(null, null, drawable, null)
        }
        // Keeps the count text in step with later changes to subCommentCount while the view is
        // attached to this comment.
        val countCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                textView.text = context.getString(R.string.str_format_more_comment_count, comment.subCommentCount.get())
            }
        }
        comment.subCommentCount.addOnPropertyChangedCallback(countCallback)
        // Stores the unregister action in the tag so renderSubComments can detach the callback
        // before it discards this view.
        textView.tag = Runnable { comment.subCommentCount.removeOnPropertyChangedCallback(countCallback) }
        textView.setOnClickListener {
            SubCommentListActivity.launch(context, comment.commentId, articleId)
        }
        return textView
    }

    private fun createSubCommentView(parent: ViewGroup, subComment: SubCommentEntity, comment: CommentEntity, position: Int): TextView {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_article_sub_comment, parent, false)
        val textView = itemView as TextView

        // LinkMovementMethod is needed for the profile click spans to react to taps, and the
        // transparent highlight stops the tapped span from being tinted.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = ContextCompat.getColor(context.applicationContext, android.R.color.transparent)

        val builder = SpanUtils(BanaApplication.instance)
                .append(subComment.user.username + ":")
                .setClickSpan(ProfileLinkSpan(context, subComment.user.userid))
        if (subComment.replyUser.userid != subComment.user.userid) {
            builder.append("@" + subComment.replyUser.username).setClickSpan(ProfileLinkSpan(context, subComment.replyUser.userid))
        }
        builder.append(" " + subComment.commentContent.get())

        textView.text = builder.create()
        textView.setOnClickListener {
            onSubCommentClickListener.invoke(comment, subComment.commentId, subComment.user, position)
        }
        return textView
    }

    /**
     * Sets the comment as the binding variable and wires the row click, row long click and avatar
     * click. It returns the binding for the other bind steps.
     */
    private fun bindComment(holder: BaseViewHolder, comment: CommentEntity, position: Int): CommentItemBinding2 {
        val binding = holder.getBinding() as CommentItemBinding2

        // Flags the comment as the article author's when its user ID equals authorId.
        comment.isArticlePublish.set(authorId == comment.user.userid)

        binding.tvUserType.bindGenderBadge(comment.user.gender, comment.user.age)

        comment.convertCommentContent.set(comment.commentContent.get())
        binding.comment = comment

        val listener = View.OnClickListener {
            onSubCommentClickListener.invoke(comment, comment.commentId, comment.user, position)
        }

        // Returns true to consume the long press, so a plain click is not also delivered.
        val longListener = View.OnLongClickListener {
            onItemLongClickListener?.invoke(position, holder.itemView)

            return@OnLongClickListener true
        }

        binding.root.setOnClickListener(listener)
        binding.root.setOnLongClickListener(longListener)

        binding.ivUserAvatar.setOnClickListener {
            PersonalActivity.launch(context, comment.user.userid, binding.ivUserAvatar.ivHead)
        }

        return binding
    }

    /**
     * Shows the light or normal like icon based on thumbUpStatus (1 means liked), sized to the
     * article icon dimensions, next to the like count.
     */
    private fun bindThumbUp(binding: CommentItemBinding2, comment: CommentEntity, position: Int) {
        val drawable = if (comment.thumbUpStatus == 1) {
            ContextCompat.getDrawable(BanaApplication.instance, R.drawable.icon_zan_light)
        } else {
            ContextCompat.getDrawable(BanaApplication.instance, R.drawable.icon_zan_normal)
        }

        val width = context.resources.getDimension(R.dimen.article_icon_width)
        val height = context.resources.getDimension(R.dimen.article_icon_height)
        drawable?.setBounds(0, 0, width.toInt(), height.toInt())
        binding.tvLikeNumber.setCompoundDrawables(drawable, null, null, null)
        binding.tvLikeNumber.text = comment.thumbUpCount.get().toString()
        binding.tvLikeNumber.setOnClickListener {
            // Searches the list for this commentId, because the bound position may be stale. The
            // last match wins, and the bound position is kept if there is none.
            var currentPosition = position
            comments.forEachIndexed { index, commentEntity ->
                if (comment.commentId == commentEntity.commentId) {
                    currentPosition = index
                }
            }
            // Evaluated as (1 - status) == 1, so it is true only when status is 0. For example,
            // status 0 gives a flag of true (send a like), and status 1 gives false (cancel it).
            val sendLikeFlag = 1 - comment.thumbUpStatus == 1
            // The filter drops the response if the local state already matches the flag. For
            // example, if the flag is true and status has since become 1, the filter evaluates
            // true != true and the response is dropped, so the toggle is not applied twice.
            model.sendLike(articleId, comment.commentId, sendLikeFlag).filter { (comment.thumbUpStatus == 1) != sendLikeFlag }.subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                override fun onSuccess(resp: PublicProto.ResultResponse) {
                    val entity = comments[currentPosition]

                    // Flips between 0 and 1 and adjusts the count by one. For example, status 0
                    // with count 3 becomes status 1 with count 4.
                    entity.thumbUpStatus = 1 - entity.thumbUpStatus
                    if (entity.thumbUpStatus == 1) {
                        entity.thumbUpCount.set(entity.thumbUpCount.get() + 1)
                    } else {
                        entity.thumbUpCount.set(entity.thumbUpCount.get() - 1)
                    }
                    // Clamps the count so that unliking a count that was already 0 cannot go
                    // negative.
                    if (entity.thumbUpCount.get() < 0) {
                        entity.thumbUpCount.set(0)
                    }

                    onCommentClickListener?.invoke(entity)
                    // Passes the entity as the payload so onBindViewHolder refreshes only the like
                    // and reply views instead of doing a full rebind.
                    notifyItemChanged(currentPosition, entity)
                }
            })
        }
    }

    /**
     * Runs each old child's tag Runnable first to unregister its count callback, then clears the
     * layout. Up to two replies are shown inline, and a third or later reply adds a single "more"
     * row instead. For example, 5 replies give 2 rows plus "more", 2 replies give 2 rows, and 0
     * replies hide the layout.
     */
    private fun renderSubComments(binding: CommentItemBinding2, entity: CommentEntity, position: Int) {
        for (i in 0 until binding.subCommentLayout.childCount) {
            (binding.subCommentLayout.getChildAt(i).tag as? Runnable)?.run()
        }
        binding.subCommentLayout.removeAllViews()
        binding.subCommentLayout.visibility = if (entity.subCommentList.isEmpty()) View.GONE else View.VISIBLE
        for (i in 0 until entity.subCommentList.size) {
            val sub = entity.subCommentList[i]
            if (i >= 2) {
                val moreCommentView = createMoreCommentsView(binding.subCommentLayout, entity)
                binding.subCommentLayout.addView(moreCommentView)
                break
            }

            val subCommentView = createSubCommentView(binding.subCommentLayout, sub, entity, position)
            binding.subCommentLayout.addView(subCommentView)
        }
    }

    private fun bindAvatar(url: String, view: UserHeadView, user: UserInfoProto.UserAbstract) {
        view.displayHead(resizeImageUrl(url, view.resources.getDimension(R.dimen.user_avatar_size).toInt(), view.resources.getDimension(R.dimen.user_avatar_size).toInt()), user)
        view.setOnClickListener {
            PersonalActivity.launch(context, user.userid)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_comment_binding

    /**
     * Order matters here: the binding is set up first, then the list callback from any earlier
     * comment on this binding is detached before the new one is registered, and then the like
     * state, replies and avatar are drawn.
     */
    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val comment = comments[position]
        val binding = bindComment(holder, comment, position)
        // Without this step, a recycled row would keep receiving list changes from the comment it
        // showed before and would redraw that comment's replies.
        subListCallbacks.remove(binding)?.invoke()
        val listCallback = object : ListChangeCallback<SubCommentEntity>() {
            override fun onListChanged(observable: ObservableList<SubCommentEntity>, startIndex: Int, itemCount: Int) {
                renderSubComments(binding, comment, position)
            }
        }
        comment.subCommentList.addOnListChangedCallback(listCallback)
        subListCallbacks[binding] = { comment.subCommentList.removeOnListChangedCallback(listCallback) }

        bindThumbUp(binding, comment, position)
        renderSubComments(binding, comment, position)
        bindAvatar(comment.user.headThumbNailUrl, binding.ivUserAvatar, comment.user)

        //是否开启底部分割线
        binding.bottomDivider.visibility = if (!showBottomDivider && position == comments.size - 1) View.GONE else View.VISIBLE
    }

    /**
     * An empty payload list means a full bind through the base class. Otherwise only the first
     * payload is checked, and a CommentEntity payload redraws just the like and reply views.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, i: Int, payloads: MutableList<Any>) {
        val comment = comments[i]
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads)
            return
        }

        val lastPayload = payloads[0]
        when (lastPayload) {
            is CommentEntity -> {
                bindThumbUp(holder.getBinding() as CommentItemBinding2, comment, i)
                renderSubComments(holder.getBinding() as CommentItemBinding2, comment, i)
            }
        }
    }

    override fun getItemCount(): Int = comments.size

    /**
     * Every comment row reports the same view type.
     */
    override fun getItemViewType(position: Int): Int = 6

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    companion object

}
