/*
 * Loads pages of social notifications of one message type from the message API and keeps them,
 * newest first, in a diffing observable list for the UI. Callers call attachPageState before the
 * first load, because the page observer reads the lateinit pageState. Each onLoad sends the
 * pager's cursor as the last message timestamp, converts the protobuf entries into MessageEntity
 * objects, sorts them, and replaces or extends the list. On a first-page load it also saves the
 * newest timestamp per type in Preferences as the last-seen mark.
 */
package com.norrovel.bananasays.message.ui.social

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.support.v7.util.DiffUtil
import com.norrovel.bananasays.message.data.api.MessageApi
import com.norrovel.bananasays.message.data.entity.MessageEntity
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.utilities.Preferences
import com.norrovel.proto.MessageProto
import com.norrovel.proto.MessageProto.EnumMessageType
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.reactivex.functions.Predicate
import java.util.Calendar
import java.util.Comparator

class SocialModel(owner: LifecycleOwner, context: Context) : LifeCycleViewModule(context.applicationContext as Application, owner), DefaultValueProvider {

    /**
     * Fallback last-seen time used when no timestamp is stored for the type; only the listed
     * fields are set, so the hour, minute and second come from when the model is created.
     */
    private val calendar: Calendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, 2018)
        set(Calendar.MONTH, Calendar.JANUARY)
        set(Calendar.DAY_OF_YEAR, 0)
        set(Calendar.MILLISECOND, 0)
    }
    /**
     * Stays 0 until messageType is assigned, because the initializer of messageType does not run
     * its setter.
     */
    private var lastTimestamp = 0L

    private val preferences: Preferences = Preferences.getInstance()

    lateinit var pageState: PageStateController

    private val adapter = DiffObservableList(MessageDiffCallback())

    /**
     * Assigning a type reloads lastTimestamp from that type's preference key; REPLY, SYSTEM and
     * any other type throw IllegalArgumentException.
     */
    var messageType: EnumMessageType = EnumMessageType.FOLLOW
        set(value) {
            field = value
            val key = when (messageType) {
                EnumMessageType.FOLLOW -> "follow_last_timestamp"
                EnumMessageType.THUMBUP -> "thumbup_last_timestamp"
                EnumMessageType.COMMENT -> "comment_last_timestamp"
                else -> throw IllegalArgumentException("$messageType illegal type")
            }
            lastTimestamp = preferences.getLong(key, calendar.timeInMillis)
        }

    /**
     * Built on first use, which is the first onLoad call.
     */
    private val messageService by lazy {
        getService<NetworkManager>(context, "NetworkManager").create(MessageApi::class.java)
    }

    fun getAdapter(): DiffObservableList<MessageEntity> {
        return adapter
    }


    fun getLastTimestamp(): Long {
        return lastTimestamp
    }

    fun setLastTimestamp(lastTimestamp: Long) {
        this.lastTimestamp = lastTimestamp
    }

    /**
     * Must run before onLoad, which passes pageState to the observer; the controller starts in the
     * LOADING state.
     */
    fun attachPageState(pageStateLayout: PageStateLayout) {
        pageState = PageStateController(pageStateLayout, PageState.LOADING)
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        // pager.value is the cursor: -1L from defaultValue() on the first page, and after that the
        // timestamp of the oldest item shown; each request asks for 10 messages.
        val req = MessageProto.MessageInfoRequest.newBuilder().setLastMessageTimestamp(pager.value as Long).setCount(10).setMessageType(messageType).build()
        messageService.getMessageList(req)
                .compose(RxSchedulers.getObservableTransformer())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter(SuccessPredicate.INSTANCE)
                .subscribe(object : PagedAdapters.PagedObserver<MessageProto.MessageInfoResponse>(adapters, pageState) {

                    override fun onResponse(resp: MessageProto.MessageInfoResponse, pager: Pager) {
                        val messageInfoList = resp.messageInfoList

                        // Only the payload that matches the entry's type is copied; entries of any
                        // other type keep just their timestamp and type value.
                        val list = messageInfoList.map {
                            MessageEntity().apply {
                                this.timestamp = it.timestamp
                                this.messageType = it.messageTypeValue
                                when (it.messageType) {
                                    EnumMessageType.FOLLOW -> this.followingEntity = it.followingMessageInfo
                                    EnumMessageType.THUMBUP -> thumbUpEntity = it.thumbUpMessageInfo
                                    EnumMessageType.REPLY -> replyMessageEntity = it.replyMessageInfo
                                    EnumMessageType.COMMENT -> commentEntity = it.commentMessageInfo
                                    EnumMessageType.SYSTEM -> systemMessageEntity = it.systemMessageInfo
                                    else -> { //no thing
                                    }
                                }
                            }
                        }.toMutableList()
                        // Sorts newest first, so index 0 holds the newest item and the last index
                        // holds the oldest.
                        list.sortWith(TimestampComparator.INSTANCE)

                        // An empty page changes neither the list, the last-seen mark nor the
                        // cursor.
                        if (!list.isEmpty()) {
                            // A first page replaces the list; a later page is appended to a copy
                            // of the current items.
                            val toMutableList = if (pager.value == pager.defaultValue) {
                                list
                            } else {
                                adapter.toMutableList()
                                        .apply {
                                            addAll(list)
                                        }
                            }
                            adapter.update(toMutableList)
                            // Only a first-page load moves the last-seen mark, and only forward.
                            // Example: stored 1000, newest item 1500, so both the field and the
                            // preference become 1500; a newest item of 900 leaves them alone.
                            if (pager.value == defaultValue()) {
                                val headTimestamp = adapter[0].timestamp
                                when (messageType) {
                                    EnumMessageType.FOLLOW -> {
                                        if (lastTimestamp < headTimestamp) {
                                            lastTimestamp = headTimestamp
                                            preferences.putLong("follow_last_timestamp", headTimestamp)
                                        }
                                    }
                                    EnumMessageType.THUMBUP -> {
                                        if (lastTimestamp < headTimestamp) {
                                            lastTimestamp = headTimestamp
                                            preferences.putLong("thumbup_last_timestamp", headTimestamp)
                                        }
                                    }
                                    EnumMessageType.COMMENT -> {
                                        if (lastTimestamp < headTimestamp) {
                                            lastTimestamp = headTimestamp
                                            preferences.putLong("comment_last_timestamp", headTimestamp)
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                            // Advances the cursor to the oldest timestamp shown. Example: items
                            // 500, 400 and 300 set pager.value to 300, and the next request sends
                            // 300.
                            pager.value = adapter[adapter.size - 1].timestamp
                        }
                    }

                    // Reads the pager passed to onLoad. A first page ends paging only when it is
                    // empty; a later page ends paging when it holds fewer than 10 entries.
                    override fun isLastPage(resp: MessageProto.MessageInfoResponse): Boolean {
                        return if (pager.value == pager.defaultValue) {
                            resp.messageInfoList.isEmpty()
                        } else {
                            resp.messageInfoList.size < 10
                        }
                    }
                })
    }

    /**
     * Filter for the response stream that passes a response only when its result field succeeds.
     */
    private class SuccessPredicate private constructor() : Predicate<MessageProto.MessageInfoResponse> {
        override fun test(t: MessageProto.MessageInfoResponse): Boolean {
            return ResultUtils.checkResult(t, t.result)
        }

        companion object {
            val INSTANCE = SuccessPredicate()
        }
    }

    /**
     * Orders messages by descending timestamp. Example: o1 = 100 and o2 = 200 give 1, so o1 sorts
     * after the newer o2.
     */
    private class TimestampComparator private constructor() : Comparator<MessageEntity> {
        override fun compare(o1: MessageEntity, o2: MessageEntity): Int {
            return if (o2.timestamp - o1.timestamp > 0L) 1 else if (o2.timestamp - o1.timestamp == 0L) 0 else -1
        }

        companion object {
            val INSTANCE = TimestampComparator()
        }
    }

    class MessageDiffCallback : DiffUtil.ItemCallback<MessageEntity>() {
        /**
         * The fields that are compared depend on the type of newItem; any other type value returns
         * false, so those items always count as changed.
         */
        override fun areContentsTheSame(oldItem: MessageEntity, newItem: MessageEntity): Boolean {
            // messageType values: 2 follow, 1 thumb-up, 0 comment
            when (newItem.messageType) {
                2 -> {
                    if (oldItem.followingEntity.userAbstract.userid != newItem.followingEntity.userAbstract.userid)
                        return false
                }
                1 -> {
                    // A thumb-up counts as unchanged only if the post author, the post id and the
                    // comment id all match.
                    if (oldItem.thumbUpEntity.receivePostInfo.userAbstract.userid != newItem.thumbUpEntity.receivePostInfo.userAbstract.userid)
                        return false

                    if (oldItem.thumbUpEntity.receivePostInfo.postId != newItem.thumbUpEntity.receivePostInfo.postId)
                        return false

                    if (oldItem.thumbUpEntity.receiveCommentInfo.commentId != newItem.thumbUpEntity.receiveCommentInfo.commentId)
                        return false
                }
                0 -> {
                    if (oldItem.commentEntity.userAbstract.userid != newItem.commentEntity.userAbstract.userid)
                        return false
                    if (oldItem.commentEntity.commentInfo.commentId != newItem.commentEntity.commentInfo.commentId)
                        return false
                }
                else -> return false
            }
            return true
        }

        override fun areItemsTheSame(oldItem: MessageEntity, newItem: MessageEntity): Boolean {
            // Items count as the same entry when their type value and timestamp are equal, so two
            // messages of one type with the same timestamp look like one item to the diff.
            return oldItem.messageType == newItem.messageType && oldItem.timestamp == newItem.timestamp
        }
    }

    /**
     * -1L marks the first page; a pager value equal to it means a refresh rather than loading
     * more.
     */
    override fun defaultValue(): Any {
        return -1L
    }
}
