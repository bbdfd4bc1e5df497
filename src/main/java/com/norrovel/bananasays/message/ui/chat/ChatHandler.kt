/*
 * Moves chat list updates onto the thread that built this handler. Send-status posts carry a
 * message and its list position; the handler sets that message's status and refreshes only that
 * row. Received batches are filtered into the model's list and the list scrolls to the end, while
 * a send post only scrolls. The three fields are shared and nullable. Once release clears the view
 * and the model, later receive and send posts do nothing, but status posts still reach the
 * adapter.
 */
package com.norrovel.bananasays.message.ui.chat

import android.os.Handler
import android.os.Message
import android.support.v7.widget.RecyclerView
import com.norrovel.bananasays.message.adapter.ChatMessageAdapter
import com.hyphenate.chat.EMMessage

/**
 * The what codes 101 to 105 each select one branch of handleMessage, so they only need to be
 * distinct from each other.
 */
const val ON_MESSAGE_SEND_SUCCESSFUL = 103
const val ON_MESSAGE_SEND_FAILED = 104
const val ON_MESSAGE_SEND_IN_PROGRESS = 105
const val ON_MESSAGE_RECEIVED = 101
const val ON_MESSAGE_SEND = 102

/**
 * @Description 用于处理不同状态的消息Item ui更新
 */
class ChatHandler(
    var recyclerView: RecyclerView?,
    var adapter: ChatMessageAdapter?,
    var model: ChatModel?
) :
    Handler() {

    /**
     * Handler() with no looper argument binds to the looper of the constructing thread, so this
     * runs there even when the SDK posts from another thread.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            ON_MESSAGE_SEND_SUCCESSFUL -> {
                val message = msg.obj as EMMessage
                message.status = EMMessage.Status.SUCCESS
                // arg1 holds the position the poster passed in, so only that one row is rebound to
                // show the new status.
                adapter?.notifyItemChanged(msg.arg1)
            }
            ON_MESSAGE_SEND_FAILED -> {
                val message = msg.obj as EMMessage
                message.status = EMMessage.Status.FAIL
                adapter?.notifyItemChanged(msg.arg1)
            }
            ON_MESSAGE_SEND_IN_PROGRESS -> {
                val message = msg.obj as EMMessage
                message.status = EMMessage.Status.INPROGRESS
                adapter?.notifyItemChanged(msg.arg1)
            }
            ON_MESSAGE_RECEIVED -> {
                if (model != null) {
                    // Messages whose boolean attribute empty_message is true are dropped, and a
                    // missing attribute counts as false; for example, a batch of three with one
                    // flagged adds two.
                    val list = msg.obj as List<EMMessage>
                    model!!.list.addAll(list.filter {
                        var isEMPTY = it.getBooleanAttribute("empty_message", false)

                        !isEMPTY
                    })
                    if (recyclerView != null) {
                        // Scrolls to the last adapter position, for example position 9 when the
                        // adapter reports 10 items.
                        recyclerView!!.scrollToPosition(adapter!!.itemCount - 1)
                    }
                }
            }
            ON_MESSAGE_SEND -> {
                if (recyclerView != null && model != null) {
                    recyclerView?.scrollToPosition(adapter!!.itemCount - 1)
                }
            }
        }
    }

    fun onMessageReceived(list: MutableList<EMMessage>) {
        val message = Message.obtain()
        message.what = ON_MESSAGE_RECEIVED
        message.obj = list

        sendMessage(message)
    }

    fun onMessageSend() {
        val message = Message.obtain()
        message.what = ON_MESSAGE_SEND
        sendMessage(message)
    }

    fun onMessageSendFail(message: EMMessage, positionInOriginList: Int) {
        val msg = Message.obtain()
        msg.arg1 = positionInOriginList
        msg.obj = message
        msg.what = ON_MESSAGE_SEND_FAILED
        sendMessage(msg)
    }

    fun onMessageSendProgress(message: EMMessage, positionInOriginList: Int) {
        val msg = Message.obtain()
        msg.arg1 = positionInOriginList
        msg.obj = message
        msg.what = ON_MESSAGE_SEND_IN_PROGRESS
        sendMessage(msg)
    }

    fun onMessageSendSuccessful(message: EMMessage, positionInOriginList: Int) {
        val msg = Message.obtain()
        msg.arg1 = positionInOriginList
        msg.obj = message
        msg.what = ON_MESSAGE_SEND_SUCCESSFUL
        sendMessage(msg)
    }

    /**
     * The adapter is kept, so the status branches still notify it after release.
     */
    fun release() {
        recyclerView = null
        model = null
    }

}
