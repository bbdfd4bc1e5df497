package com.norrovel.bananasays.message.ui.message

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.databinding.ObservableArrayList
import com.hyphenate.chat.EMClient
import com.norrovel.bananasays.message.data.entity.IMConversation
import com.norrovel.bananasays.message.utilies.ChatUtils
import io.github.evnevan.android.ext.LifeCycleViewModule

/**
 * The message tab's conversations, newest first, read from the IM client's conversations.
 */
class MessageModel(owner: LifecycleOwner, context: Context) : LifeCycleViewModule(context.applicationContext as Application, owner) {

    val conversations = ObservableArrayList<IMConversation>()

    /**
     * Replaces the list with one entry per conversation that has a message: its preview, time and
     * unread count. Ids that are not user ids (user ids are numbers) belong to system accounts.
     */
    fun loadConversations() {
        val context = getApplication<Application>()
        val loaded = EMClient.getInstance().chatManager().allConversations.values
                .filter { it.lastMessage != null }
                .map {
                    val last = it.lastMessage
                    IMConversation(
                            it.conversationId(),
                            ChatUtils.describeMessage(last, context),
                            last.msgTime,
                            it.conversationId().toIntOrNull() == null,
                            it.unreadMsgCount
                    )
                }
                .sortedByDescending { it.lastMessageTimestamp }
        conversations.clear()
        conversations.addAll(loaded)
    }
}
