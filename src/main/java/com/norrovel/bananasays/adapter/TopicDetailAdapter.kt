/*
 * Lays out topic header rows followed by post rows using two view types. Type 0 covers positions
 * below topics.size and is inflated from item_topic_details_header into TopicHolder. Type 1 covers
 * the rest and is inflated from item_user_text into PostHolder. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must all agree on this split. onBindViewHolder branches
 * on the holder's class and offsets post positions by topics.size.
 */
package com.norrovel.bananasays.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.proto.CommunityProto

/**
 * A topic page: the topic (topics[0]) at position 0 with its follow button (follow_text, which
 * reaches the item-click listener), then its posts.
 */
class TopicDetailAdapter(
    private val topics: List<CommunityProto.TopicInfo>,
    private val articles: List<CommunityProto.PostInfo>
) : BaseRecyclerAdapter() {

    inner class TopicHolder(itemView: View) : BaseViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.titleText)
        val contentText: TextView = itemView.findViewById(R.id.contentText)
        val followText: TextView = itemView.findViewById(R.id.follow_text)

        init {
            // Only the follow text takes clicks in a header row. The listener receives that text
            // view itself, and post rows register no listener here.
            followText.setOnClickListener { onItemClick(it, adapterPosition) }
        }
    }

    inner class PostHolder(itemView: View) : BaseViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.nameText)
        val contentText: TextView = itemView.findViewById(R.id.contentText)
    }

    override fun getItemCount(): Int = topics.size + articles.size

    /**
     * The boundary is topics.size rather than 1, so every topic in the list gets a header row and
     * posts start right after the last one.
     */
    override fun getItemViewType(position: Int): Int = if (position < topics.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) TopicHolder(inflater.inflate(R.layout.item_topic_details_header, parent, false))
        else PostHolder(inflater.inflate(R.layout.item_user_text, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicHolder) {
            val topic = topics[position]
            holder.titleText.text = topic.topicTitle
            holder.contentText.text = topic.topicDetail
            // Only FOLLOWING counts as followed; any other status shows the plain follow label.
            // The selected state is set together with the label so the two always match.
            val following = topic.followingStatus == CommunityProto.EnumTopicFollowingStatus.FOLLOWING
            holder.followText.isSelected = following
            holder.followText.setText(if (following) R.string.str_follow_following else R.string.str_follow)
        } else if (holder is PostHolder) {
            // Example: with one topic, position 1 reads articles[1 - 1] = articles[0].
            val post = articles[position - topics.size]
            holder.nameText.text = post.userAbstract.username
            holder.contentText.text = post.postdetail
        }
    }

    /**
     * Announces the rows from position to the end as new (the topic row too, on the first page).
     */
    fun notifyItemsAppended(position: Int, count: Int) = notifyItemRangeInserted(position, itemCount - position)
}
