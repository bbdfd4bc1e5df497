/*
 * Lists community topics, one row each, from an ObservableList. The list notifies the adapter
 * through a DataListObserver registered at construction. Each bind picks a thumbnail from the
 * topic's post, loads it with rounded corners and a thin border, sets the title, and makes the row
 * open the topic list. displayType then decides the remaining text: 0 hides time, likes and
 * comments and shows two lines of detail; 1 shows the post's time and counts with its text.
 */
package com.norrovel.bananasays.module.vlayout

import android.databinding.ObservableList
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.databinding.TopicItemBinding2
import com.norrovel.bananasays.launch.loadSmallImageUrl
import com.norrovel.bananasays.module.topic.TopicListActivity
import com.norrovel.bananasays.utilities.HtmlUtils
import com.norrovel.bananasays.utilities.RelativeTimeFormatter
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.pineapple.ImageOptions

/**
 * display type: 0: topic with its detail text only
 * 1: topic with time, likes and comments of its post
 */
open class CommunityTopicAdapter2(
    private val topics: ObservableList<CommunityTopicEntity>,
    private val displayType: Int
) :
    BaseItemAdapter(0) {

    private val placeholderUrl = "res://" + context.packageName + "/2131230919"

    init {
        // Registered once per adapter instance, so changes to the list are forwarded to this
        // adapter for its whole life.
        topics.addOnListChangedCallback(DataListObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_community_topic
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.getBinding() as TopicItemBinding2
        val topicEntity = topics[position]

        // postInfo must not be null, or the !! throws. A postId of 0 or less is treated as a topic
        // with no post.
        val post = topicEntity.postInfo!!
        val hasPost = post.postId > 0
        // A video thumbnail wins over images. With no video, the first image URL is used, and with
        // no images, "" is used. A topic with no post also gets "".
        val imageUrl = if (hasPost) {
            val videoThumb = post.videoThumbailImageInfo
            if (videoThumb == null) {
                post.imageInfo.firstOrNull()?.url ?: ""
            } else {
                videoThumb.url ?: ""
            }
        } else {
            ""
        }

        val imageLoaderManager = BanaApplication.imageLoaderManager
        val url = loadSmallImageUrl(imageUrl)
        val imageOptions = ImageOptions()
        // The 4dp corner radius is converted to pixels. The border is 0.5dp, so at density 2 it is
        // 1px.
        imageOptions.setRadius(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                context.resources.displayMetrics
            )
        )
        imageOptions.setBorderColor(ContextCompat.getColor(context, R.color.colorDivider))
        imageOptions.setBorderSize(context.resources.displayMetrics.density * 0.5f)
        imageOptions.setPlaceHolder(R.drawable.ic_image_place_holder)
        imageLoaderManager.load(binding.ivTopic, url, imageOptions)

        // Resets the counters to visible, because a recycled holder may have had them hidden by
        // displayType 0.
        binding.tvTime.visibility = View.VISIBLE
        binding.tvPlusZan.visibility = View.VISIBLE
        binding.tvPlusComment.visibility = View.VISIBLE
        binding.tvTopicName.text =
                HtmlUtils.toSpanned(context, HtmlUtils.trimOrEmpty(topicEntity.topicTitle!!))

        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                TopicListActivity.start(context, topicEntity.topicid)
            }
        })

        when (displayType) {
            0 -> {
                binding.tvTime.visibility = View.GONE
                binding.tvPlusZan.visibility = View.GONE
                binding.tvPlusComment.visibility = View.GONE
                binding.tvContent.text = HtmlUtils.toSpanned(context, HtmlUtils.trimOrEmpty(topicEntity.topicDetail))
                // An empty topic detail falls back to the post's detail text, trimmed and
                // converted from HTML.
                if (TextUtils.isEmpty(topicEntity.topicDetail)) {
                    binding.tvContent.text = HtmlUtils.toSpanned(context, HtmlUtils.trimOrEmpty(post.postdetail))
                } else {
                    binding.tvContent.text = HtmlUtils.toSpanned(context, HtmlUtils.trimOrEmpty(topicEntity.topicDetail))
                }
                // Type 0 caps the detail text at two lines.
                binding.tvContent.maxLines = 2
            }
            1 -> {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvPlusZan.visibility = View.VISIBLE
                binding.tvPlusComment.visibility = View.VISIBLE
                // Post time is shown relative to now, from postTimestamp.
                binding.tvTime.text = RelativeTimeFormatter.formatRelative(post.postTimestamp)
                binding.tvPlusZan.text = post.likeCount.toString()
                binding.tvPlusComment.text = post.commentCount.toString()
                // With no post, a fixed "empty topic" string is shown. Otherwise the post text is
                // used, falling back to the topic detail when the post text is empty.
                if (!hasPost) {
                    binding.tvContent.text = context.resources.getString(R.string.str_empty_this_topic)
                } else {
                    if (!TextUtils.isEmpty(post.postdetail)) {
                        binding.tvContent.text = post.postdetail
                    } else {
                        binding.tvContent.text = topicEntity.topicDetail
                    }
                }
            }
        }
    }

    /**
     * One row per topic in the observed list.
     */
    override fun getItemCount(): Int {
        return topics.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

}
