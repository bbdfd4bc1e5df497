/*
 * Shows a single header row in a vlayout list, bound to a TopicListModel, and keeps that row in
 * step with three observable fields of the model. On every bind, the previously registered
 * callback for each field is removed before a new one is added, so only the latest binding gets
 * updates. A change to the following count rewrites the label. A change to the topic detail
 * re-measures the content after layout and updates the expand toggle. A change to the following
 * status restyles the follow button. Clicks either flip the shared expand flag or pass the current
 * follow status to the caller's listener.
 */
package com.norrovel.bananasays.module.vlayout

import android.databinding.Observable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.TopicItemBinding
import com.norrovel.bananasays.module.topic.TopicListModel
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder

class TopicListHeaderAdapter(
  private val model: TopicListModel,
  private val onClickFollowingListener: (Int) -> Unit
) : BaseItemAdapter() {

  /**
   * When true, bindExpandToggle collapses the content to one line and shows the "more" text; when
   * false it shows every line. It starts false, so the first update shows the full text.
   */
  private var expand = false
  /**
   * Holds the callback registered on each observable field so the next bind can unregister it.
   * Without this, each rebind would stack another callback that writes into an old binding.
   */
  private var followingCountCallback: Observable.OnPropertyChangedCallback? = null
  private var topicDetailCallback: Observable.OnPropertyChangedCallback? = null
  private var followingStatusCallback: Observable.OnPropertyChangedCallback? = null

  override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
    val binding = holder.getBinding() as TopicItemBinding
    binding.topicListModel = model

    followingCountCallback?.let { model.followingCount.removeOnPropertyChangedCallback(it) }
    model.followingCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        bindLabel(binding)
      }
    }.also { followingCountCallback = it })

    val tvExpand = binding.tvExpand
    val tvContent = binding.tvContent
    topicDetailCallback?.let { model.topicDetail.removeOnPropertyChangedCallback(it) }
    model.topicDetail.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Posting defers the check until the TextView has laid out the new text, so lineCount
        // reflects that text rather than the previous layout.
        tvExpand.post {
          val lineCount = tvContent.lineCount
          // For example, content spanning 3 lines shows the toggle, and a single line hides it.
          // bindExpandToggle still runs either way and applies the current expand state.
          tvExpand.visibility = if (lineCount > 1) View.VISIBLE else View.GONE
          bindExpandToggle(tvExpand, tvContent)
        }
      }
    }.also { topicDetailCallback = it })


    val tvFollowStatus = binding.tvFollowStatus
    followingStatusCallback?.let { model.followingStatus.removeOnPropertyChangedCallback(it) }
    model.followingStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        bindFollowButton(tvFollowStatus)
      }
    }.also { followingStatusCallback = it })
    // Listeners are set again on every bind, so they always close over the current binding.
    bindClickListeners(binding)
  }

  // 显示话题更多 btn
  private fun bindExpandToggle(expandText: TextView, topicTitleText: TextView) {
    val drawableRes: Int
    if (expand) {
      //折叠
      topicTitleText.maxLines = 1
      topicTitleText.ellipsize = TextUtils.TruncateAt.END
      expandText.setText(R.string.str_topic_expand_more)
      drawableRes = R.drawable.ic_expand_more
    } else {
      //展开
      topicTitleText.maxLines = Integer.MAX_VALUE
      topicTitleText.ellipsize = null
      expandText.setText(R.string.str_topic_expand_less)
      drawableRes = R.drawable.ic_expand_less
    }
    expandText.setCompoundDrawablesRelativeWithIntrinsicBounds(
      0,
      0,
      drawableRes,
      0
    )
  }

  private fun bindClickListeners(binding: TopicItemBinding) {
    val tvExpand = binding.tvExpand
    val tvContent = binding.tvContent
    tvExpand.setOnClickListener {
      expand = !expand
      bindExpandToggle(tvExpand, tvContent)
    }

    binding.tvFollowStatus.setOnClickListener {
      // Sends the status as it is now, not the desired one, and leaves it to the listener to
      // decide what to do.
      onClickFollowingListener(model.followingStatus.get())
    }
  }

  private fun bindFollowButton(followView: TextView) {
    val drawableRes: Int
    val backgroundRes: Int
    // 0 shows the follow style, and 1 shows the already-following style. Any other value returns
    // early and leaves the button's text, background and icon as they were.
    when (model.followingStatus.get()) {
      0 -> {
        followView.text = context.getString(R.string.str_following)
        backgroundRes = R.drawable.bg_btn_accent_radius_2dp
        drawableRes = R.drawable.ic_follow_plus
      }
      1 -> {
        followView.text = context.getString(R.string.str_have_following)
        backgroundRes = R.drawable.bg_btn_grey300_radius_2dp
        drawableRes = R.drawable.ic_follow_checked
      }
      else -> {
        return
      }
    }
    followView.setBackgroundResource(backgroundRes)
    followView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
  }

  private fun bindLabel(binding: TopicItemBinding) {
    // The choice depends on whether model.items is empty, not on the count itself. With no items,
    // the empty text shows even if followingCount is 5.
    binding.tvTopicLabel.text = if (model.items.size > 0) {
      context.getString(R.string.str_format_following_count, model.followingCount.get())
    } else context.getString(R.string.str_empty_follow)
  }

  override fun onCreateLayoutHelper(): LayoutHelper {
    return LinearLayoutHelper()
  }

  override fun getItemViewType(position: Int): Int {
    // A fixed view type for this header, since the adapter only ever has one row.
    return 7
  }

  override fun getItemCount(): Int {
    return 1
  }

  override fun getLayoutId(): Int {
    return R.layout.item_topic_list_header
  }
}
