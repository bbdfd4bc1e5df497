/*
 * Renders a system notice in the chat as a padded text line whose wording comes from the message's
 * notice_type attribute. Type 1 builds a styled string in which a marked phrase is clickable and
 * opens the gift panel on ChatActivity. Other types use the plain strings from getNoticeText.
 * Delivery status does not apply to notices, so the status callbacks do nothing.
 */
package com.norrovel.bananasays.message.voice

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.ui.chat.ChatActivity
import com.norrovel.bananasays.utilities.SpanUtils
import com.hyphenate.chat.EMMessage
import io.github.evnevan.android.ext.dpToPx

internal class NoticeChatItem constructor(context: Context) : BaseChatItem(context) {
    /**
     * One stateless listener is shared by every notice. It casts the clicked view's context to
     * ChatActivity, so the cast fails if the notice is hosted anywhere else.
     */
    private object SendGiftClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            (v.context as ChatActivity).onClickSendGiftButton()
        }
    }

    val content: TextView by lazy { contentView.findViewById<TextView>(R.id.tvNoticeText) }

    init {
        inflateLayout()
        setPadding(dpToPx(16), 0, dpToPx(16), 0)
    }

    override fun getLayoutRes(): Int = R.layout.msg_chat_item_text_notice

    override fun bindMessage(message: EMMessage) {
        // A message without notice_type is treated as type 1.
        val noticeType = message.getIntAttribute("notice_type", 1)
        val noticeText = when (noticeType) {
            1 -> {
                val originChatCountNoticeText = context.resources.getString(R.string.msg_chat_count_notice_click_flag)
                val fullChatCountNoticeText = context.resources.getString(R.string.msg_chat_count_notice)

                // the click flag inside the notice becomes a link that opens the gift panel
                val chatCountNoticeList = fullChatCountNoticeText.split(originChatCountNoticeText)

                SpanUtils(context.applicationContext)
                        .append(chatCountNoticeList[0])
                        .append(originChatCountNoticeText)
                        .setClickSpan(LinkClickSpan(context.applicationContext, content, SendGiftClickListener))
                        .append(chatCountNoticeList[1])
                        .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                        .create()
            }
            else -> getNoticeText(context, noticeType)
        }
        content.text = noticeText
    }

    override fun showSuccess() {
    }

    override fun showFailure() {
    }

    override fun showInProgress() {
    }

    override fun showCreated() {
    }

    companion object NoticeMessages {
        fun getNoticeText(context: Context, noticeType: Int): String {
            return when (noticeType) {
                1 -> context.resources.getString(R.string.msg_chat_count_notice)
                2 -> context.resources.getString(R.string.msg_chat_be_black_notice)
                3 -> context.resources.getString(R.string.msg_chat_not_member)
                4 -> context.resources.getString(R.string.msg_chat_first_send)
                5 -> context.resources.getString(R.string.msg_chat_first_reply)
                else -> ""
            }
        }
    }
}
