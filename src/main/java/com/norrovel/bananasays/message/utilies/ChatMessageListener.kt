/*
 * Forwards message events from the chat SDK to whichever of a chat model or a message model it was
 * built with. The other model stays null, so its safe calls do nothing. Each handled event is
 * wrapped in a Runnable and passed to the listener's own dispatcher, and the remaining callbacks
 * are ignored.
 */
package com.norrovel.bananasays.message.utilies

import com.norrovel.bananasays.message.ui.chat.ChatModel
import com.norrovel.bananasays.message.ui.message.MessageModel
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage
import io.github.evnevan.android.utilities.RunnableDispatcher

class ChatMessageListener : EMMessageListener {

    private val dispatcher = RunnableDispatcher()
    private var chatModel: ChatModel? = null
    private var messageModel: MessageModel? = null

    constructor(chatModel: ChatModel) {
        this.chatModel = chatModel
    }

    constructor(messageModel: MessageModel) {
        this.messageModel = messageModel
    }

    override fun onMessageChanged(message: EMMessage?, arg1: Any?) {
    }

    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        dispatcher.dispatch(Runnable {
            chatModel?.onCMDMessageReceived(messages)
        })
    }

    override fun onMessageReceived(messages: List<EMMessage>) {
        dispatcher.dispatch(Runnable {
            // New messages update the open chat and also reload the conversation list.
            chatModel?.onMessageReceived(messages)
            messageModel?.loadConversations()
        })
    }

    override fun onMessageDelivered(messages: List<EMMessage>?) {
    }

    override fun onMessageRead(messages: List<EMMessage>?) {
    }

    override fun onMessageRecalled(messages: List<EMMessage>?) {
    }

}
