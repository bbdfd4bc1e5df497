/*
 * Base for plain chat rows that shows status with a progress bar and a failure icon. For received
 * messages, after the base binding, it registers a ChatProgressCallback carrying the row position
 * and the adapter's handler.
 */
package com.norrovel.bananasays.message.voice

import android.content.Context
import android.view.View
import com.norrovel.bananasays.message.adapter.ChatMessageAdapter
import com.norrovel.bananasays.message.ui.chat.ChatProgressCallback
import com.hyphenate.chat.EMMessage

abstract class ChatMessageItem(context: Context) : BaseChatItem(context) {

    override fun bind(message: EMMessage, position: Int, adapter: ChatMessageAdapter) {
        super.bind(message, position, adapter)

        if (message.direct() == EMMessage.Direct.RECEIVE) {
            message.setMessageStatusCallback(ChatProgressCallback(position, message, adapter.handler))
        }
    }

    /**
     * The progress bar shows for CREATE and INPROGRESS, the status icon only for FAIL, and SUCCESS
     * hides both.
     */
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
        progressBar?.visibility = View.VISIBLE
        messageStatus?.visibility = View.GONE
    }
}
