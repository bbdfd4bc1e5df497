/*
 * Shows a fixed add-topic cell at position 0, followed by one cell per TopicInfo in data, so each
 * data index sits one below its RecyclerView position. getItemViewType gives position 0 type 0 and
 * every other position type 1. Both types use one layout, and bindItem sets their text and colour,
 * reading data[position - 1] for topic cells. Clicks report holder.layoutPosition, so a listener
 * treats 0 as the add cell and subtracts 1 to index data. The init observer answers every insert,
 * removal or change with a full refresh.
 */
package com.norrovel.bananasays.module.community.publish

import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.norrovel.bananasays.R
import com.norrovel.proto.CommunityProto

import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.widget.TextViewPlus

class RecommendTopicAdapter(private val context: Context, private val data: ObservableArrayList<CommunityProto.TopicInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Both view types inflate this same layout and differ only in the text and colour set by
        // bindItem.
        return BaseViewHolder(context, R.layout.itme_publish_recommend_topic, parent)
    }

    fun bindItem(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val tvTopicName = holder.findView<TextViewPlus>(R.id.tvTopicName)
            tvTopicName.text = "#添加话题"
            tvTopicName.setTextColor(ContextCompat.getColor(context, R.color.publish_topic_text))
            tvTopicName.setOnClickListener {
                // For this cell the reported position is 0.
                itemClickListener?.invoke(holder.layoutPosition)
            }
        } else {
            val tvTopicName = holder.findView<TextViewPlus>(R.id.tvTopicName)
            // The shift by one maps position 1 to data[0] and position n to data[n - 1].
            tvTopicName.text = data[position - 1].topicTitle
            tvTopicName.setTextColor(ContextCompat.getColor(context, R.color.undefined_777777))
            tvTopicName.setOnClickListener {
                itemClickListener?.invoke(holder.layoutPosition)
            }
        }
    }

    /**
     * The Int is the RecyclerView layout position, not a data index.
     */
    var itemClickListener: ((recyclerViewPos: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        // The count is always one more than data's size, so an empty list still shows the add cell
        // alone.
        return data.size+1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0){
            0
        }else{
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    companion object {
    }

    init {
        data.addOnListChangedCallback(object : DataListObserver<CommunityProto.TopicInfo>(this) {
            // Ranges are not passed on, because data index start sits at RecyclerView position
            // start + 1. Every change redraws the whole list instead.
            override fun onItemRangeInserted(sender: ObservableList<CommunityProto.TopicInfo>, start: Int, count: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<CommunityProto.TopicInfo>, start: Int, count: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<CommunityProto.TopicInfo>, start: Int, count: Int) {
                notifyDataSetChanged()
            }
        })
    }
}
