/*
 * Shows a text chat message in a send or receive bubble chosen by viewType. The body text goes
 * into an emoji-capable view, and delivery state is shown by toggling the base class's progress
 * bar and status marker.
 */
package com.norrovel.bananasays.message.voice

import android.content.Context
import android.view.View
import com.norrovel.bananasays.emoji.widget.EmojiTextView
import com.norrovel.bananasays.message.R
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

internal class BubbleChatItem constructor(context: Context, private var viewType: Int) : BaseChatItem(context) {
    val content: EmojiTextView by lazy { contentView.findViewById<EmojiTextView>(R.id.content) }

    init {
        // Inflating here, not in the base constructor, means viewType is already assigned when
        // getLayoutRes reads it.
        inflateLayout()
    }

    override fun getLayoutRes(): Int {
        // view type 0 is an incoming text message
        if (viewType == 0) {
            return R.layout.msg_chat_item_receive_text
        }
        return R.layout.msg_chat_item_send_text
    }

    override fun bindMessage(message: EMMessage) {
        // The cast assumes a text body, and any other body type throws ClassCastException.
        val txtBody = message.body as EMTextMessageBody
        content.setText(txtBody.message)
    }

    override fun showSuccess() {
        progressBar?.visibility = View.GONE
        messageStatus?.visibility = View.GONE
    }

    override fun showFailure() {
        progressBar?.visibility = View.GONE
        messageStatus?.visibility = View.VISIBLE
    }

    override fun showInProgress() {
        progressBar?.visibility = View.VISIBLE
        messageStatus?.visibility = View.GONE
    }

    override fun showCreated() {
        progressBar?.visibility = View.GONE
        messageStatus?.visibility = View.VISIBLE
    }
}
