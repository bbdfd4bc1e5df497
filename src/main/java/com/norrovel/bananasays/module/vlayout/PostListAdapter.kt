/*
 * Binds a list of community articles into a vlayout linear section, one row per article. Each row
 * shows the author header, the post text rendered from HTML, and a nine-image grid, and a tap on
 * the row opens the article's detail page. A DataListObserver wrapping this adapter is registered
 * on the ObservableList at construction, so the list's change events are routed to this adapter.
 */
package com.norrovel.bananasays.module.vlayout

import android.text.Html
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.module.detail.ArticleDetailActivity
import com.norrovel.bananasays.widget.PostHeadLayout
import com.jaeger.ninegridimageview.NineGridImageView
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import android.databinding.ObservableList
import io.github.evnevan.android.databinding.DataListObserver

class PostListAdapter(private val postList: ObservableList<CommunityArticleEntity>) : BaseItemAdapter() {

  init {
    postList.addOnListChangedCallback(DataListObserver(this))
  }

  override fun getLayoutId(): Int = R.layout.item_search_result_post

  override fun bindViewHolder(holder: BaseViewHolder, i: Int) {

    val postEntity = postList[i]

    val headLayout = holder.findView<PostHeadLayout>(R.id.headerLayout)
    // The `!!` throws if an article arrives without an author abstract, so the rows must always
    // carry one.
    headLayout.bindUser(postEntity.userAbstract!!)

    val contentView = holder.findView<TextView>(R.id.tvContent)
    contentView.text = Html.fromHtml(postEntity.postdetail)
    // Visibility goes by the raw string, so an empty detail collapses the text view instead of
    // leaving a blank gap.
    contentView.visibility = if (postEntity.postdetail.isNotEmpty()) {
      View.VISIBLE
    } else {
      View.GONE
    }

    val grid = holder.findView<NineGridImageView<String>>(R.id.ivGrid)
    // A new image adapter and URL list are set on every bind, because recycled rows would
    // otherwise keep the previous article's images.
    val imageList = postEntity.imageInfo.map {
      it.url
    }
    grid.adapter = ArticleImageAdapter(imageList, postEntity)
    grid.setImagesData(imageList)

    // The listener is replaced on each bind so it captures this row's postId and not a recycled
    // one's.
    holder.itemView.setOnClickListener {
      grid.childCount
      ArticleDetailActivity.launch(context, postEntity.postId)
    }
  }

  override fun getItemCount(): Int {
    return postList.size
  }

  override fun onCreateLayoutHelper(): LayoutHelper {
    return LinearLayoutHelper()
  }
}
