/*
 * Loads a paged list of messages for one message type into an observable list that data binding
 * can watch. loadMessages sends a request with a page size of 10 and the cursor
 * lastMessageTimestamp. The request runs on the app's schedulers and is bound to the owner's
 * lifecycle. Responses whose result is not a success are dropped, and each accepted page is sorted
 * and then appended. Each call reuses the cursor that the previous page left behind.
 * reloadMessages resets that cursor to 0 so that loading starts over from the beginning.
 */
package com.norrovel.bananasays.module.message

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import android.databinding.ObservableField

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.MessageEntity
import com.norrovel.bananasays.module.common.AppPreferences
import io.github.evnevan.android.ext.LifeCycleViewModule
import com.norrovel.libcore.core.ResponseObserver
import com.norrovel.libcore.rx.RxSchedulers
import com.norrovel.libmessage.api.MessageService
import com.norrovel.proto.MessageProto

import java.util.Collections

class MessageModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance(), owner) {
    /**
     * Holds the timestamp of the last entry in messages after the latest non-empty page. It is
     * sent back as the paging cursor, and reloadMessages resets it to 0.
     */
    private var lastMessageTimestamp = 0L

    /**
     * A LinkedHashMap keeps insertion order, so the first key is the default label chosen in init.
     */
    val messageTypeMap = LinkedHashMap<String, MessageProto.EnumMessageType>().apply {
        put("全部", MessageProto.EnumMessageType.ALLEXCEPTSYSTEM)
        put("点赞", MessageProto.EnumMessageType.THUMBUP)
        put("评论", MessageProto.EnumMessageType.COMMENT)
        put("关注", MessageProto.EnumMessageType.FOLLOW)
        put("回帖", MessageProto.EnumMessageType.REPLY)
    }
    val messages = ObservableArrayList<MessageEntity>()
    val typeNames = ObservableField<String>()

    init {
        // The first key maps to ALLEXCEPTSYSTEM.
        typeNames.set(messageTypeMap.keys.elementAt(0))
    }

    fun loadMessages(type: MessageProto.EnumMessageType, onSuccess: (MessageProto.MessageInfoResponse) -> Unit, onError: () -> Unit, clearExisting: Boolean) {
        val req = MessageProto.MessageInfoRequest.newBuilder().setLastMessageTimestamp(lastMessageTimestamp).setCount(10).setMessageType(type).build()
        // A response rejected by ResponseResultFilter never reaches onResponse, so neither
        // onSuccess nor onError is called for it.
        getApplication<BanaApplication>().getServiceFactory().create(MessageService::class.java)
                .fetchMessages(req).compose(RxSchedulers.applySchedulers())
                .compose(bindLifecycle())
                .filter(ResponseResultFilter.instance)
                .subscribe(object : ResponseObserver<MessageProto.MessageInfoResponse>() {
                    override fun onResponse(resp: MessageProto.MessageInfoResponse) {
                        // This line clears the stored badge flag on every response that passes the
                        // filter.
                        AppPreferences.getInstance().put("key_message_badge", false)
                        // The list is cleared only after a response arrives, so a failed reload
                        // leaves the old items in place.
                        if (clearExisting) {
                            messages.clear()
                        }
                        val tmpMessages = resp.messageInfoList.map {
                            MessageEntity().apply {
                                timestamp = it.timestamp
                                messageType = it.messageTypeValue
                                // Other types, such as ALLEXCEPTSYSTEM, fill only timestamp and
                                // messageType.
                                when (it.messageType) {
                                    MessageProto.EnumMessageType.THUMBUP -> thumbUpEntity = it.thumbUpMessageInfo // 点赞消息
                                    MessageProto.EnumMessageType.COMMENT -> commentEntity = it.commentMessageInfo // 评论消息
                                    MessageProto.EnumMessageType.REPLY -> replyMessageEntity = it.replyMessageInfo // 回帖消息
                                    MessageProto.EnumMessageType.FOLLOW -> followingEntity = it.followingMessageInfo // 关注消息
                                    MessageProto.EnumMessageType.SYSTEM -> systemMessageEntity = it.systemMessageInfo // 系统消息
                                    else -> {
                                    }
                                }
                            }
                        }
                        // Sorts only this page, newest first. For example, timestamps 300, 500 and
                        // 400 become 500, 400, 300, and the cursor becomes 300.
                        Collections.sort(tmpMessages, TimestampComparator.instance)
                        // An empty page leaves the cursor unchanged, so the next call asks from
                        // the same point again.
                        if(tmpMessages.isNotEmpty()) {
                            messages.addAll(tmpMessages)
                            lastMessageTimestamp = messages[messages.size - 1].timestamp
                        }
                        onSuccess(resp)
                    }

                    override fun onError(throwable: Throwable) {
                        // The base observer handles the error first, and then the caller's
                        // callback runs.
                        super.onError(throwable)
                        onError()
                    }
                })
    }

    /**
     * clearExisting still decides whether the old items are removed once the response arrives.
     */
    fun reloadMessages(type: MessageProto.EnumMessageType, onSuccess: (MessageProto.MessageInfoResponse) -> Unit, onError: () -> Unit, clearExisting: Boolean) {
        lastMessageTimestamp = 0
        loadMessages(type, onSuccess, onError, clearExisting)
    }
}
