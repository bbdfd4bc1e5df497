/*
 * Renders a list of TopicInfo entries as one-text rows and reports taps through itemClickListener
 * with a place code and a row position. An entry whose topicid is 0 is shown as its title followed
 * by a fixed second line, coloured in two parts by highlightTitle, and its taps report place 2.
 * Every other entry shows its title through HtmlUtils and reports place 1. Nothing here listens to
 * data, so list changes reach the view only if the caller notifies the adapter.
 */
package com.norrovel.bananasays.module.community.publish

import android.content.Context
import android.databinding.ObservableArrayList
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView

import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.HtmlUtils
import com.norrovel.proto.CommunityProto

import io.github.evnevan.android.adapter.BaseViewHolder

class CreateTopicAdapter(private val context: Context, private val data: ObservableArrayList<CommunityProto.TopicInfo>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The first prefixLength chars get the topic colour, the rest the hint colour
    private fun highlightTitle(title: String, prefixLength: Int): SpannableString {
        val spannableString = SpannableString(title)
        // Span ends are exclusive, so this span covers indices 0 to prefixLength - 1 and the next
        // starts at prefixLength. prefixLength must lie within 0..title.length.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.publish_topic_text)), 0, prefixLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.undefined_AAAAAA)), prefixLength, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * clickPlace is 2 for a topicid-0 row and 1 for any other row. position is the value captured
     * when the row was bound, so it can be out of date if the list shifts without a rebind.
     */
    var itemClickListener: ((clickPlace: Int, position: Int) -> Unit)? = null

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(context, R.layout.item_create_topic, parent)
    }

    fun bindItem(holder: BaseViewHolder, position: Int) {
        val topicName = holder.findView<TextView>(R.id.topicName)
        // A topicid of 0 selects the custom-label branch.
        if (data[position].topicid == 0) {
            val title = "${data[position].topicTitle}\n生成自定义标签"
            // The title's own length is the split point, so only the original title gets the topic
            // colour, and the newline and appended line get the second colour. For example, title
            // "cat" has length 3, so indices 0 to 2 are topic-coloured.
            topicName.text = highlightTitle(title, data[position].topicTitle.length)
            topicName.setOnClickListener {
                itemClickListener?.invoke(2, position)
            }
        } else {
            topicName.text = HtmlUtils.toSpanned(context, HtmlUtils.trimOrEmpty(data[position].topicTitle))
            topicName.setOnClickListener {
                itemClickListener?.invoke(1, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    companion object {
    }
}
