/*
 * Renders replies under a comment as data-bound rows in a vlayout linear section. A bind with
 * empty payloads runs the full path: it flags the author, fills the content, hides the like count
 * and loads a resized avatar. A bind whose first payload is a CommentEntity only refreshes the
 * like count. When the adapter isn't readOnly and the reply targets another user, the content gets
 * a clickable "@name" prefix that opens that user's page. A click reports the comment, its author
 * and the bind-time position to the constructor callback. A long click reports the holder's live
 * adapterPosition to longClickListener.
 */
package com.norrovel.bananasays.module.vlayout

import android.support.v4.content.ContextCompat
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.SubCommentEntity
import com.norrovel.bananasays.databinding.CommentItemBinding2
import com.norrovel.bananasays.launch.resizeImageUrl
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.common.ColoredClickableSpan
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.utilities.bindGenderBadge
import com.norrovel.bananasays.utilities.SpanUtils
import com.norrovel.bananasays.widget.UserHeadView
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder

class SubCommentAdapter(
    private val model: CommonModel,
    private val data: List<SubCommentEntity>,
    private val readOnly: Boolean,
    private val onClickSubCommentListener: (CommentEntity, UserInfoProto.UserAbstract, Int) -> Unit) : BaseItemAdapter() {

  /**
   * Optional, and a long click is still consumed when it is null.
   */
  var longClickListener: ((SubCommentEntity, Int) -> Unit)? = null

  var selectedIndex = 0

  /**
   * Compared with each comment author's id on every bind, so set it before binding to get correct
   * author flags.
   */
  var currentUserId = 0

  override fun getLayoutId() = R.layout.item_comment_binding

  override fun bindViewHolder(holder: BaseViewHolder, position: Int) {

    val comment = data[position]

    val binding = bindComment(holder, comment, position)
    bindLikeNumber(binding, comment, position)

    loadAvatar(comment.user.headThumbNailUrl, binding.ivUserAvatar, comment.user)

    holder.itemView.setOnLongClickListener {
      // adapterPosition is read at click time, so it reflects any moves made since the row was
      // bound.
      longClickListener?.invoke(comment, holder.adapterPosition)
      true
    }
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
    val comment = data[position]
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      // Only the first payload is inspected, and payloads of any other type leave the row
      // unchanged without a full rebind.
      if (payloads[0] is CommentEntity) {
        bindLikeNumber(holder.getBinding() as CommentItemBinding2, comment, position)
      }
    }
  }

  private fun loadAvatar(imageUrl: String, iv: UserHeadView, user: UserInfoProto.UserAbstract) {
    // The dimension is truncated to whole pixels, for example 48.7 becomes 48, and the URL asks
    // for a square image of that size.
    val avatarSize = iv.resources.getDimension(R.dimen.user_avatar_size).toInt()
    val newUrl = resizeImageUrl(imageUrl, avatarSize, avatarSize)
    iv.displayHead(newUrl, user)
    iv.setOnClickListener {
      PersonalActivity.launch(context, user.userid)
    }
  }

  private fun bindLikeNumber(binding: CommentItemBinding2, entity: SubCommentEntity, position: Int) {
    // The like count is hidden for every sub comment, whatever the entity holds.
    binding.tvLikeNumber.visibility = View.GONE
  }

  private fun bindComment(holder: BaseViewHolder, comment: SubCommentEntity, position: Int): CommentItemBinding2 {
    val binding = holder.getBinding() as CommentItemBinding2
    // This is recomputed on every bind because the entity's observable field lives beyond the row.
    // It is true only when the author is currentUserId.
    comment.isArticlePublish.set(currentUserId == comment.user.userid)
    binding.tvUserType.bindGenderBadge(comment.user.gender, comment.user.age)

    // This resets the shown text to the raw content first, so readOnly rows and self-replies never
    // keep a span built by an earlier bind.
    comment.convertCommentContent.set(comment.commentContent.get())
    binding.comment = comment

    if (!readOnly) {
      // ClickableSpan taps only fire with LinkMovementMethod. The transparent highlight removes
      // the press tint on the span.
      binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
      binding.tvContent.highlightColor = ContextCompat.getColor(context.applicationContext, android.R.color.transparent)

      if (comment.replyUser.userid != comment.user.userid) {
        // prefix the reply target as a clickable "@name" span
        val span = SpanUtils(BanaApplication.getInstance())
        span.append("@" + comment.replyUser.username)
          .setClickSpan(object : ColoredClickableSpan(context) {
            override fun onClick(widget: View) {
              PersonalActivity.launch(context, comment.replyUser.userid)
            }
          })

        // For example, a reply to Alice shows "@Alice" as a link followed by a space and the plain
        // content.
        comment.convertCommentContent.set(span.append(" " + comment.commentContent.get()).create())
      }
    }

    binding.root.setOnClickListener {
      // Unlike the long-click path, this passes the position captured at bind time.
      onClickSubCommentListener.invoke(comment, comment.user, position)
    }

    binding.root.setOnLongClickListener {
      longClickListener?.invoke(comment, holder.adapterPosition)
      true
    }

    return binding
  }

  override fun getItemCount(): Int = data.size

  override fun onCreateLayoutHelper(): LayoutHelper {
    return LinearLayoutHelper()
  }

  /**
   * Every position reports this same constant view type.
   */
  override fun getItemViewType(position: Int): Int {
    return 6
  }
}
