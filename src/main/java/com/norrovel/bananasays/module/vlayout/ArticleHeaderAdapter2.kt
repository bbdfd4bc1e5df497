/*
 * Supplies a single vlayout row that shows the model's comment total and forwards taps on the
 * comment bar to onCommentClick. The callback added in init rebinds that row whenever
 * commentTotalCount changes. That way the count text follows the model without the screen calling
 * in.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import android.databinding.Observable
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.detail.ArticleDetailsPGCModel
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder

/**
 * The head of a post's comments under its text: the comment count and the bar that opens the
 * comment box (onCommentClick).
 */
class ArticleHeaderAdapter2(
    context: Context,
    private val model: ArticleDetailsPGCModel,
    private val onCommentClick: () -> Unit
) : BaseItemAdapter(8) {

    init {
        model.commentTotalCount().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = notifyItemChanged(0)
        })
    }

    override fun getLayoutId(): Int = R.layout.item_article_comment_head

    override fun getItemCount(): Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.findView<TextView>(R.id.tvCommentCount).text =
            context.getString(R.string.str_format_comment_str_count, model.commentTotalCount().get())
        // The click listener is set on every bind, and each new one replaces the last on the same
        // view.
        holder.findView<TextView>(R.id.tvCommentBar).setOnClickListener { onCommentClick() }
    }
}
