/*
 * Binds the header row of the article detail list from one CommunityArticleEntity: the author
 * header, the post text, the image grid, the feedback buttons and the comment count.
 * multiTypeAdapter must be set before any bind, because the feedback layout is handed that
 * adapter.
 */
package com.norrovel.bananasays.module.detail

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.emoji.widget.EmojiTextView
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.widget.PostFeedbackLayout
import com.norrovel.bananasays.widget.PostHeadLayout
import com.jaeger.ninegridimageview.NineGridImageView
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter

class ArticleHeadAdapter : MultiTypeDelegateAdapter.ItemAdapter<CommunityArticleEntity>() {

	/**
	 * Must be assigned before the first bind; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var multiTypeAdapter: MultiTypeDelegateAdapter

	override fun getLayoutId(): Int = R.layout.item_article_detail_image_head

	override fun onBindItem(holder: BaseViewHolder, data: CommunityArticleEntity, position: Int) {
		val headLayout = holder.findView<PostHeadLayout>(R.id.headerLayout)
		// userAbstract is asserted non-null here and in the click handler, so an article without
		// it fails with a NullPointerException.
		headLayout.bindUser(data.userAbstract!!)
		headLayout.setOnClickListener {
			PersonalActivity.launch(context,data.userAbstract!!.userid)
		}
		headLayout.hideMoreButton()

		//设置文章内容
		holder.findView<EmojiTextView>(R.id.content).text = data.postdetail

		//设置图片
		val nineGridImageView = holder.findView<NineGridImageView<String>>(R.id.nineGrid)
		// The same URL list feeds both the grid adapter, which looks up the tapped index in it,
		// and the grid's data, so their positions match.
		var imageUrls = data.imageInfo.map {
			it.url
		}
		nineGridImageView.setAdapter(ImageGridAdapter(imageUrls, data))
		nineGridImageView.setImagesData(imageUrls)

		//设置反馈按钮
		val feedbackLayout = holder.findView<PostFeedbackLayout>(R.id.feedbackLayout)
		feedbackLayout.bindArticle(multiTypeAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, position, data)

		//设置其他属性
		holder.findView<TextView>(R.id.tvComment).text = "评论 ${data.commentCount}"

	}

	override fun getItemClass(): Class<CommunityArticleEntity> = CommunityArticleEntity::class.java

	override fun getItemType(): Int = 1
}
