/*
 * Renders one top-level comment row: author name, gender badge, avatar, publish time, text, like
 * button and up to two inline replies, plus a row that opens the full reply list when there are
 * more than two. onBindItem fills the fixed views, then bindLikeButton and bindSubComments build
 * the dynamic parts, and the reply views are recreated on every bind. Taps on the row and on the
 * like button both go to onItemClickListener, so the caller tells them apart by the view it
 * receives; long presses go to onItemLongClickListener.
 */
package com.norrovel.bananasays.module.detail

import android.databinding.Observable
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.SubCommentEntity
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.common.ProfileLinkSpan
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.utilities.GenderBadgeBinder2
import com.norrovel.bananasays.utilities.SpanUtils
import com.norrovel.bananasays.widget.UserHeadView
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.android.widget.TextViewPlus

/**
 * articleId is forwarded to SubCommentListActivity together with the comment id.
 */
class CommentAdapter(val articleId:Int,private val model: CommonModel) : MultiTypeDelegateAdapter.ItemAdapter<CommentEntity>() {
	var onItemClickListener: ((view: View, data: CommentEntity, position: Int) -> Unit)? = null

	var onItemLongClickListener: ((data: CommentEntity, position: Int) -> Unit)? = null
	override fun getLayoutId(): Int = R.layout.item_article_detail_comment

	override fun onBindItem(holder: BaseViewHolder, data: CommentEntity, position: Int) {
		holder.setText2(R.id.tvName, data.user.username)
		//性别背景
		val gender = data.user.gender
		GenderBadgeBinder2.bindGenderBadge(holder, R.id.tvGender, gender, data.user.age, context)
		//头像图标
		val ivUserAvatar = holder.findView<UserHeadView>(R.id.ivUserAvatar)
		ivUserAvatar.setOnClickListener {
			PersonalActivity.launch(context,data.user.userid,ivUserAvatar.ivHead)
		}
		ivUserAvatar.displayHead(data.user.headThumbNailUrl,data.user)
		//发布时间
		holder.setText2(R.id.tvPublishTime, data.commentPublishTime.get().toString())

		//评论内容
		holder.setText2(R.id.tvContent, data.commentContent.get().toString())

		//点赞的状态
		bindLikeButton(holder,data,position)

		//子评论
		bindSubComments(holder,data, position)
		// The handlers read holder.adapterPosition at tap time rather than the bound position, so
		// they report the row's current place even after rows above it are inserted or removed.
		holder.itemView.setOnClickListener {
			onItemClickListener?.invoke(holder.itemView, data, holder.adapterPosition)
		}
		holder.itemView.setOnLongClickListener {
			onItemLongClickListener?.invoke(data, holder.adapterPosition)
			// Returning true consumes the long press, so no ordinary click follows it.
			true
		}
	}


	/**
	 * 绑定子评论
	 */
	private fun bindSubComments(
		holder: BaseViewHolder,
		comment: CommentEntity,
		position: Int
	) {
		val subCommentLayout = holder.findView<LinearLayout>(R.id.subCommentLayout)
		// Holders are reused, so replies added for an earlier comment must be cleared before this
		// comment's are added.
		subCommentLayout.removeAllViews()
		subCommentLayout.visibility = if (comment.subCommentList.isEmpty()) View.GONE else View.VISIBLE

		// At most two replies are shown inline: a list of 1 gives 1 view, and a list of 5 gives 2.
		val minCount = if (comment.subCommentList.size <= 2) {
			comment.subCommentList.size
		} else {
			2
		}

		for (index in 0 until minCount) {
			val item = comment.subCommentList[index]
			subCommentLayout.addView(createSubCommentView(subCommentLayout, item, comment,position))
		}

		// The more row depends on the observable subCommentCount, not on the list size, so a count
		// of 3 adds it even if only two replies were loaded.
		if (comment.subCommentCount.get() > 2) {
			subCommentLayout.addView(createMoreCommentView(subCommentLayout, comment))
		}
	}

	private fun createMoreCommentView(
		rootView: ViewGroup,
		comment: CommentEntity
	): TextView {
		val view = LayoutInflater.from(context).inflate(
			R.layout.item_single_text_view,
			rootView,
			false
		) as TextView

		view.text = context.getString(R.string.str_format_more_comment_count, comment.subCommentCount.get())
		view.setTextColor(ContextCompat.getColor(context, R.color.blue_517eaf))
		val drawable = ContextCompat.getDrawable(context, R.drawable.ic_expand_more_comment)
		if (drawable != null) {
			// The arrow is sized to 7 by 10 dp and placed at the end of the text.
			drawable.setBounds(0, 0, dpToPx(7),dpToPx(10))
			view.setCompoundDrawables(null, null, drawable, null)
		}

		val countCallback = object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				view.text = context.getString(R.string.str_format_more_comment_count,  comment.subCommentCount.get())
			}
		}
		// The count callback is registered only while the view is attached and is removed on
		// detach, so the comment holds no detached view; the text is refreshed on attach to catch
		// changes made in between.
		view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
			override fun onViewAttachedToWindow(v: View?) {
				view.text = context.getString(R.string.str_format_more_comment_count, comment.subCommentCount.get())
				comment.subCommentCount.addOnPropertyChangedCallback(countCallback)
			}

			override fun onViewDetachedFromWindow(v: View?) {
				comment.subCommentCount.removeOnPropertyChangedCallback(countCallback)
			}
		})

		view.setOnClickListener {
			SubCommentListActivity.launch(context,comment.commentId,articleId)
		}

		return view
	}

	/**
	 * 设置子评论
	 */
	private fun createSubCommentView(
		rootView: ViewGroup,
		subComment: SubCommentEntity,
		comment: CommentEntity,
		position: Int
	): TextView {
		val view = LayoutInflater.from(context).inflate(
			R.layout.item_article_sub_comment,
			rootView,
			false
		) as TextView
		// LinkMovementMethod lets the name spans receive taps, and the transparent highlight hides
		// the tap highlight behind them.
		view.movementMethod = LinkMovementMethod.getInstance()
		view.highlightColor = ContextCompat.getColor(context.applicationContext,android.R.color.transparent)

		// The author name is colored and clickable, opening that user's profile through
		// ProfileLinkSpan.
		val spanBuilder = SpanUtils(BanaApplication.getInstance())
			.append(subComment.user.username)
			.setForegroundColor(Color.parseColor("#4AA6E9"))
			.setClickSpan(ProfileLinkSpan(context,subComment.user.userid))

		// The reply target is named only when the reply answers a user other than its author.
		if (subComment.replyUser.userid != subComment.user.userid) {
			spanBuilder.append("回复")
				.setForegroundColor(Color.parseColor("#777777"))
				.append(subComment.replyUser.username)
				.setForegroundColor(Color.parseColor("#4AA6E9"))
				.setClickSpan(ProfileLinkSpan(context,subComment.replyUser.userid))
		}

		spanBuilder.append(":${subComment.commentContent.get()}")
		view.text = spanBuilder.create()

		view.setOnClickListener {
			// The reply list opens only when the text has no selection, that is, when both
			// selection ends are -1.
			if(view.selectionStart == -1 && view.selectionEnd == -1) {
				SubCommentListActivity.launch(context,comment.commentId,articleId)
			}
		}

		return view
	}

	private fun bindLikeButton(holder: BaseViewHolder,comment: CommentEntity,position: Int) {
		val view = holder.findView<TextViewPlus>(R.id.tvLikeNumber)
		view.compoundDrawablePadding = dpToPx(4)
		view.text = comment.thumbUpCount.get().toString()
		// A thumbUpStatus of 1 selects the lit icon; any other value shows the normal one.
		val drawable = if(comment.thumbUpStatus == 1) {
			ContextCompat.getDrawable(context,R.drawable.icon_zan_light)!!
		}else {
			ContextCompat.getDrawable(context,R.drawable.icon_zan_normal)!!
		}
		drawable.setBounds(0,0,dpToPx(26),dpToPx(26))
		view.setCompoundDrawables(drawable,null,null,null)
		view.setOnClickListener {
			onItemClickListener?.invoke(it,comment,holder.adapterPosition)
		}
	}

	override fun getItemClass(): Class<CommentEntity> = CommentEntity::class.java

	override fun getItemType(): Int = 4
}
