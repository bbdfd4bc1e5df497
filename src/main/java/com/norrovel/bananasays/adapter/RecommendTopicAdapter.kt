/*
 * Shows three lists in one RecyclerView as consecutive blocks, with every row an
 * item_publish_topic view in a RowViewHolder. getItemCount sums the three sizes. onBindViewHolder
 * maps a position back to its list by subtracting the sizes of the blocks before it.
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
import com.norrovel.proto.UserInfoProto

/**
 * What a recommendation or search holds, one name a row: the users, then the topics, then the
 * posts; a tap reaches the item-click listener with the row's position.
 */
class RecommendTopicAdapter(
    private val users: List<UserInfoProto.UserAbstract>,
    private val topics: List<CommunityProto.TopicInfo>,
    private val posts: List<CommunityProto.PostInfo>
) : BaseRecyclerAdapter() {

    inner class RowViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.tvTopicTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_publish_topic, parent, false))

    override fun getItemCount(): Int = users.size + topics.size + posts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        (holder as RowViewHolder).titleText.text = when {
            position < users.size -> users[position].username
            position < users.size + topics.size ->
                context.getString(R.string.publish_format_topic, topics[position - users.size].topicTitle)
            else -> posts[position - users.size - topics.size].postdetail
        }
    }
}
