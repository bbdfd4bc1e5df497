/*
 * Supplies a single vlayout row whose text and visibility are worked out on each bind from
 * commentCount and postList. A callback on commentCount rebinds the row on every change. postList
 * has no such hook, so a change to it shows only at the next rebind.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import android.databinding.Observable
import android.databinding.ObservableInt
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.detail.ArticleDetailActivity
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder

/**
 * Between a post's first comments and its related posts: "all N comments" (opens the post's full
 * page) while it has comments, and the related posts' title once postList holds any.
 */
class SubTitleAdapter(
    private val activity: Context,
    private val commentCount: ObservableInt,
    private val postList: List<Any>
) : BaseItemAdapter(10001) {

    /**
     * This stays 0 until setPostId is called, and a tap before then launches the detail screen
     * with 0.
     */
    private var postId = 0

    init {
        commentCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = notifyItemChanged(0)
        })
    }

    fun setPostId(postId: Int) {
        this.postId = postId
    }

    override fun getLayoutId(): Int = R.layout.item_article_sub_title

    override fun getItemCount(): Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val allComments = holder.findView<TextView>(R.id.tvAllComment)
        allComments.text = activity.getString(R.string.article_all_comment_count, commentCount.get())
        // For example, a count of 0 hides the link, and a count of 3 shows it with 3 in the
        // formatted text.
        allComments.visibility = if (commentCount.get() > 0) View.VISIBLE else View.GONE
        allComments.setOnClickListener { ArticleDetailActivity.launch(activity, postId) }
        holder.setVisible(R.id.tvSubTitle, postList.isNotEmpty())
    }
}
