/*
 * Shows one kind of draft (post, topic or comment) as a linear section of a vlayout
 * DelegateAdapter. Every row reports the single viewType given to the constructor, so items must
 * hold only entities of the matching class. onCreateViewHolder inflates the shared item_draft
 * layout. onBindViewHolder routes through bindItem to the binder for that type. The post and topic
 * binders fill the title, body and time, and every binder ends in bindLongClick.
 * onItemLongClickListener has to be assigned before rows bind, because bindLongClick only attaches
 * a handler when the listener is already set.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommentDraftEntity
import com.norrovel.bananasays.data.entity.PostDraftEntity
import com.norrovel.bananasays.data.entity.TopicDraftEntity
import com.norrovel.bananasays.module.common.ColoredClickableSpan
import com.norrovel.bananasays.module.topic.TopicListActivity
import com.norrovel.bananasays.utilities.SpanUtils
import com.norrovel.bananasays.utilities.TimeFormatFacade
import com.orhanobut.logger.Logger
import io.github.evnevan.android.adapter.BaseViewHolder

@Deprecated(message = "3.0.3版本进行隐藏")
class DraftAdapter(private val context: Context,
                   private val viewType: Int,
                   private val items: List<Any?>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the row's adapter position at the moment of the press, and the pressed view.
     */
    var onItemLongClickListener: ((Int, View) -> Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same type. An entity of another class in items therefore
        // fails with a ClassCastException in bindItem.
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.createViewHolder(viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindItem(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // view types: 1 = post draft, 2 = topic draft, 3 = comment draft
    private fun BaseViewHolder.bindItem(p: Int) {
        val itemViewType = this@DraftAdapter.getItemViewType(p)
        Logger.d("$itemViewType ")
        // Types other than 1 to 3 never reach this point, because createViewHolder has already
        // thrown for them.
        when (itemViewType) {
            1 -> (items[p] as PostDraftEntity).also { this@DraftAdapter.bindPostDraft((this@bindItem), it, p) }
            2 -> (items[p] as TopicDraftEntity).also { this@DraftAdapter.bindTopicDraft((this@bindItem), it, p) }
            3 -> (items[p] as CommentDraftEntity).also { this@DraftAdapter.bindCommentDraft((this@bindItem), it, p) }
        }
    }

    private fun ViewGroup.createViewHolder(viewType: Int): BaseViewHolder {
        return when (viewType) {
            // All three types share one layout. Any other value throws here, when the holder is
            // created.
            1, 2, 3 -> BaseViewHolder(LayoutInflater.from(this@DraftAdapter.context).inflate(R.layout.item_draft, this, false))
            else -> throw IllegalArgumentException("${this@DraftAdapter.viewType} is illegal,type must be DraftPostListFragment.POST or DraftPostListFragment.TOPIC or DraftPostListFragment.COMMENT")
        }
    }

    /**
     * 帖子草稿
     */
    private fun bindPostDraft(holder: BaseViewHolder, entity: PostDraftEntity, position: Int) {
        with(holder) {
            // An empty title hides the view, but the text is still set.
            setVisible(R.id.tvTextTitle, entity.postTitle.isNotEmpty())
            setText2(R.id.tvTextTitle, SpanUtils(this@DraftAdapter.context.applicationContext)
                    .append(entity.postTitle)
                    .setClickSpan(object : ColoredClickableSpan(this@DraftAdapter.context) {
                        override fun onClick(widget: View) {
                            // Tapping the title opens the topic list only for a positive topicId.
                            // A value of 0 or less does nothing.
                            if (entity.topicId > 0) {
                                TopicListActivity.start(this@DraftAdapter.context, entity.topicId)
                            }
                        }
                    })
                    .create())

            setVisible(R.id.tvTextContent, entity.postDetail.isNotEmpty())
            setText2(R.id.tvTextContent, entity.postDetail)
        }

        holder.setText2(R.id.tvTextTime, TimeFormatFacade.format(entity.joinDraftTimestamp))
        // The empty listener makes the row clickable without any action, replacing whatever a
        // recycled holder carried.
        holder.itemView.setOnClickListener { }

        bindLongClick(holder, position)
    }

    /**
     * 话题草稿
     */
    private fun bindTopicDraft(holder: BaseViewHolder, entity: TopicDraftEntity, position: Int) {
        with(holder) {
            setVisible(R.id.tvTextTitle, entity.topicTitle.isNotEmpty())
            setText2(R.id.tvTextTitle, SpanUtils(this@DraftAdapter.context.applicationContext)
                    .append(entity.topicTitle)
                    .setForegroundColor(this@DraftAdapter.context.resources.getColor(R.color.colorContent))
                    .create())

            setVisible(R.id.tvTextContent, entity.topicDetail.isNotEmpty())
            setText2(R.id.tvTextContent, entity.topicDetail)
        }

        holder.setText2(R.id.tvTextTime, TimeFormatFacade.format(entity.joinDraftTimestamp))
        holder.itemView.setOnClickListener { }

        bindLongClick(holder, position)
    }

    private fun bindCommentDraft(holder: BaseViewHolder, entity: CommentDraftEntity, position: Int) {
        // Only the long press is bound. The title, content and time views keep their inflated
        // content or whatever was last bound to the holder.
        bindLongClick(holder, position)
    }

    private fun bindLongClick(holder: BaseViewHolder, position: Int) {
        // The check runs at bind time. A listener assigned later only reaches rows bound after
        // that. If it is cleared later, the handler stays attached, invokes nothing and still
        // consumes the press.
        if (onItemLongClickListener != null) {
            // The position is read at the press, so it stays right when items shift without a
            // rebind (the drafts come first in the list). Returning true consumes the press, so
            // no click follows it.
            holder.itemView.setOnLongClickListener { v ->
                onItemLongClickListener?.invoke(holder.adapterPosition, v)
                return@setOnLongClickListener true
            }
        }
    }
}
