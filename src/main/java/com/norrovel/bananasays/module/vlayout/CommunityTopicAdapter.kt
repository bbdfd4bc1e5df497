/*
 * Binds a followed-topic row, showing the author header, the title of the topic's post or an
 * empty-topic message, a thumbnail, and the topic name. The row is registered as item type 2 next
 * to the article adapter's type 1. Tapping the header opens the author's page, and tapping
 * anywhere on the row opens the topic's post list.
 */
package com.norrovel.bananasays.module.vlayout

import android.support.v4.content.ContextCompat
import android.util.TypedValue
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.databinding.PostHeadBinding
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.module.topic.TopicListActivity
import com.norrovel.bananasays.widget.PostHeadLayout
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter
import io.github.evnevan.android.adapter.BaseViewHolder

class CommunityTopicAdapter : MultiTypeDelegateAdapter.ItemAdapter<CommunityTopicEntity>() {
  override fun getLayoutId(): Int {
    return R.layout.item_dynamic_follow_topic
  }

  override fun getItemClass(): Class<CommunityTopicEntity> {
    return CommunityTopicEntity::class.java
  }

  override fun getItemType(): Int {
    return 2
  }

  override fun onBindItem(holder: BaseViewHolder, entity: CommunityTopicEntity, pos: Int) {
    // Both postInfo and userAbstract are asserted non-null, so a topic missing either one throws
    // during bind.
    val postInfo = entity.postInfo!!

    val postHead = holder.findView(R.id.mixHead) as PostHeadLayout
    val user = entity.userAbstract!!
    postHead.bindUser(user)
    postHead.setOnClickListener {
      PersonalActivity.launch(context, entity.userAbstract!!.userid)
    }

    val binding = holder.getBinding() as PostHeadBinding

    // The more button is hidden here, which leaves topic rows with no action dialog.
    binding.mixHeadLayout.hideMoreButton()
    entity.userAbstract?.let { binding.mixHeadLayout.bindUser(it) }

    // A negative postId gives an empty URL. Otherwise the video thumbnail's URL is used when one
    // exists, falling back to the first image's URL or an empty string.
    val imageUrl = if (postInfo.postId >= 0) {
      if (postInfo.videoThumbailImageInfo == null) {
        // 话题文章
        postInfo.imageInfo.firstOrNull()?.url ?: ""
      } else {
        // 话题视频
        postInfo.videoThumbailImageInfo?.url ?: ""
      }
    } else {
      ""
    }
    // A postId of 0 or less marks the topic as empty. A post without images still shows its title.
    if (postInfo.postId <= 0) {
      binding.tvTopicContent.text = context.resources.getString(R.string.str_empty_this_topic)
    } else {
      binding.tvTopicContent.text = postInfo.postTitle
    }
    // The loader is taken from the application, so no service lookup is needed per adapter.
    val imageLoader = BanaApplication.imageLoaderManager
    val options = io.github.evnevan.pineapple.ImageOptions().apply {
      setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics))
      setBorderColor(ContextCompat.getColor(context, R.color.colorDivider))
      setBorderSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics))
      setPlaceHolder(R.drawable.ic_image_place_holder)
    }
    // The image loads on every bind, including when the URL is empty.
    imageLoader.load(binding.ivTopicImage, imageUrl, options)
    binding.tvTopicName.text = entity.topicTitle

    binding.root.setOnClickListener {
      TopicListActivity.start(context, entity.topicid)
    }
  }
}
