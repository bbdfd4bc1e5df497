/*
 * Shows each TopicInfo in data as a TopicTagTextView tag carrying its title, and reports taps on a
 * tag's close control through itemClickListener with the holder's adapter position. The close
 * handler is wired once per holder in createItemViewHolder rather than on each bind, so it reads
 * the position at click time. Data indices map one to one onto cells, and list changes reach
 * RecyclerView through a plain DataListObserver registered in init.
 */
package com.norrovel.bananasays.module.community.publish

import android.content.Context
import android.databinding.ObservableArrayList
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.norrovel.bananasays.R
import com.norrovel.bananasays.widget.TopicTagTextView
import com.norrovel.proto.CommunityProto

import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver

class SelectedTopicAdapter(private val context: Context, private val data: ObservableArrayList<CommunityProto.TopicInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = BaseViewHolder(context, R.layout.itme_publish_selected_topic, parent)
        // adapterPosition is read when the close control is tapped. It is RecyclerView.NO_POSITION
        // (-1) if the holder is being removed.
        viewHolder.findView<TopicTagTextView>(R.id.tvTopicName).onCloseClickListener = {
            itemClickListener?.invoke(viewHolder.adapterPosition)
        }
        return viewHolder
    }

    fun bindItem(holder: BaseViewHolder, position: Int) {
        val tvTopicName = holder.findView<TopicTagTextView>(R.id.tvTopicName)
        // Binding only sets the title, because the click handler is already attached to the
        // holder.
        tvTopicName.text = data[position].topicTitle
    }

    var itemClickListener: ((clickPos: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    init {
        // With no extra cells or offsets, the observer needs no overrides.
        data.addOnListChangedCallback(DataListObserver<CommunityProto.TopicInfo>(this))
    }
}
