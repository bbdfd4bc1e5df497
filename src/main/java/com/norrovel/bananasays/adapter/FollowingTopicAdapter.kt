/*
 * Binds a list of topics to RecyclerView rows, each inflated from item_publish_topic into a
 * TopicViewHolder. The row count is the list size, and a position indexes the list directly. The
 * title is not shown raw but passed through the publish_format_topic string resource.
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
 * The topics that people follow, one title a row; a tap reaches the item-click listener.
 */
class FollowingTopicAdapter(private val topics: List<CommunityProto.TopicInfo>) : BaseRecyclerAdapter() {

    inner class TopicViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.tvTopicTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TopicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_publish_topic, parent, false))

    override fun getItemCount(): Int = topics.size

    /**
     * The context comes from the row's own view, so the adapter needs none of its own. The topic
     * title goes in as the format argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopicViewHolder).titleText.text =
            holder.itemView.context.getString(R.string.publish_format_topic, topics[position].topicTitle)
    }
}
