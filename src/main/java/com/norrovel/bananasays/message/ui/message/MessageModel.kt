package com.norrovel.bananasays.message.ui.message

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableInt
import com.hyphenate.chat.EMClient
import com.norrovel.bananasays.message.data.api.MessageApi
import com.norrovel.bananasays.message.data.entity.IMConversation
import com.norrovel.bananasays.message.utilies.ChatUtils
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.proto.MessageProto
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.rx.NetworkManager

/**
 * The message tab: the conversations, newest first, read from the IM client's conversations, and
 * the unread counts of comments, follows and likes that the server reports.
 */
class MessageModel(owner: LifecycleOwner, context: Context) : LifeCycleViewModule(context.applicationContext as Application, owner) {

    val conversations = ObservableArrayList<IMConversation>()
    val commentCount = ObservableInt()
    val followCount = ObservableInt()
    val likeCount = ObservableInt()

    private var listener: (() -> Unit)? = null

    private val messageService by lazy {
        getService<NetworkManager>(context, "NetworkManager").create(MessageApi::class.java)
    }

    /** Runs after each reload of the conversations. */
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /** Asks the server how many comments, follows and likes are unread; a failed call keeps the counts. */
    fun loadUnreadCounts() {
        messageService.getUnReadMessage(MessageProto.UnReadMessageRequest.getDefaultInstance())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.checkResultQuietly(it, it.result) }
                .subscribe({
                    commentCount.set(it.commentCount)
                    followCount.set(it.followCount)
                    likeCount.set(it.thumbUpCount)
                }, { it.printStackTrace() })
    }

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
        listener?.invoke()
    }
}
