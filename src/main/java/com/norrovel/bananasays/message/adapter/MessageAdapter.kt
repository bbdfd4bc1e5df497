/*
 * Renders one fixed row of three message-type entries, comment, follow and thumb-up. Each entry
 * shows a count from MessageModel and opens SocialActivity for its type when tapped. The counts
 * are read from the model's observable fields at bind time only, so a later change shows once the
 * row is bound again.
 */
package com.norrovel.bananasays.message.adapter

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.databinding.MsgItemMessageTypeBinding
import com.norrovel.bananasays.message.ui.message.MessageModel
import com.norrovel.bananasays.message.ui.social.SocialActivity
import com.norrovel.proto.MessageProto.EnumMessageType
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder

class MessageAdapter(context: Context, private val model: MessageModel) : BaseItemAdapter(0) {


    override fun getLayoutId(): Int {
        return R.layout.msg_item_message_type
    }

    /**
     * Every position reports view type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The cast requires the holder to carry a MsgItemMessageTypeBinding; any other binding throws
     * here.
     */
    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.getBinding() as MsgItemMessageTypeBinding

        binding.commentEntry.setOnClickListener {
            SocialActivity.start(this.context, EnumMessageType.COMMENT)
        }
        binding.followEntry.setOnClickListener {
            SocialActivity.start(this.context, EnumMessageType.FOLLOW)
        }
        binding.thumbUpEntry.setOnClickListener {
            SocialActivity.start(this.context, EnumMessageType.THUMBUP)
        }

        binding.commentEntry.setCount(model.commentCount.get())
        binding.followEntry.setCount(model.followCount.get())
        binding.thumbUpEntry.setCount(model.likeCount.get())
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

}
