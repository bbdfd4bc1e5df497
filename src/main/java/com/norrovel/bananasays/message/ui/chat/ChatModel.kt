/*
 * Backs a chat screen on the Hyphenate client: it owns the observable message list the adapter
 * shows, loads older pages from the local database, and builds and sends gift, image, text and
 * voice messages. setupWithUI must run first, since it creates the ChatHandler, opens the
 * conversation and sets toChatUsername, which most other methods read as lateinit values.
 * loadUserInfo then fetches the partner's profile and relationship together and starts a polling
 * loop that refreshes online status every 30 seconds while online and 15 seconds otherwise. The
 * relationship field, set from the server or from a CMD message, decides in sendMessage whether a
 * paid message is sent or shown as failed with a notice.
 */
package com.norrovel.bananasays.message.ui.chat

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import com.norrovel.bananasays.components.UserProvider
import com.norrovel.bananasays.message.IMManager
import com.norrovel.bananasays.message.adapter.ChatMessageAdapter
import com.norrovel.bananasays.message.voice.NoticeChatItem
import com.norrovel.bananasays.message.data.api.ChargeApi
import com.norrovel.bananasays.message.data.api.IMApi
import com.norrovel.bananasays.message.data.api.UserApi
import com.norrovel.bananasays.message.data.entity.IMUserInfo
import com.norrovel.bananasays.message.data.local.IMUserRepository
import com.norrovel.bananasays.message.utilies.ChatUtils
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.IMProto
import com.norrovel.proto.MeProto
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.io.File

class ChatModel(owner: LifecycleOwner, context: Context) : LifeCycleViewModule(context.applicationContext as Application, owner) {

    companion object {
        /**
         * Number of messages requested per database page in loadMoreMessage, and the target count
         * when setupWithUI tops up the messages in memory.
         */
        private var PAGE_SIZE = 20
        /**
         * Message type codes passed to sendMessage; only MESSAGE_GIFT changes its path, skipping
         * the relationship check.
         */
        const val MESSAGE_GIFT = 0
        const val MESSAGE_VOICE = 1
        const val MESSAGE_TEXT = 2
        const val MESSAGE_IMAGE = 3
        const val MESSAGE_VIDEO = 4
        /**
         * Values written to canSendMessageCount: unlimited once the partner is a friend,
         * not-enough when the greet request fails.
         */
        const val COUNT_UN_LIMITED = -2
        const val COUNT_MESSAGE_COUNT_NOT_ENOUGH = -1
        const val COUNT_FIRST_SEND = 2
        /**
         * Polling delays in seconds, multiplied by 1000 before postDelayed and chosen by the
         * partner's onlineflag.
         */
        const val TIME_ONLINE_REQUEST = 30L
        const val TIME_OFFLINE_REQUEST = 15L
        /**
         * Compared with the relationship field, which comes from findRelationship or from a black
         * CMD message.
         */
        const val RELATIONSHIP_BE_BLACK = 0
        const val RELATIONSHIP_FRIEND = 1
        //正常的关系
        const val RELATIONSHIP_NORMAL = -2
    }

    var isClear: Boolean = false
    private var chatType = 1
    private val chatList = ObservableArrayList<EMMessage>()
    /**
     * Partner id, set in setupWithUI; most requests parse it with toInt, which throws on a
     * non-numeric value, while loadChatMessageCount falls back to the own user id instead.
     */
    lateinit var toChatUsername: String
        private set
    /**
     * Created in setupWithUI; receives list updates and send results, and carries every polling
     * delay posted here.
     */
    private lateinit var handler: ChatHandler
    var title = ObservableField<String>()

    private val imManager = IMManager.getInstance()
    private val userService by lazy {
        getService(context.applicationContext as Application, "UserComponentService") as UserProvider
    }
    private val userNetworkService by lazy {
        (getService(context.applicationContext as Application, "NetworkManager") as NetworkManager).create(UserApi::class.java)
    }
    private lateinit var conversation: EMConversation
    private var isMember: Boolean = false
    private val repository: IMUserRepository = IMUserRepository.instance
    private var toChatUserInfo: IMUserInfo? = null
    private val chatService by lazy {
        (getService(context.applicationContext as Application, "NetworkManager") as NetworkManager).create(IMApi::class.java)
    }
    /**
     * Overwritten by the greet response count, by COUNT_MESSAGE_COUNT_NOT_ENOUGH on failure, or by
     * COUNT_UN_LIMITED for friends.
     */
    private var canSendMessageCount = 3
    private var haveGreetPeopleCountOnToday = 0
    /**
     * Stays RELATIONSHIP_NORMAL until loadUserInfo or onCMDMessageReceived changes it.
     */
    private var relationship: Int = RELATIONSHIP_NORMAL
    /**
     * Set to false by loadMoreMessage once a database page comes back short.
     */
    var canLoadMore = true
    var isLoadMore = ObservableBoolean(false)

    //是否是签约的爱豆
    var isAnchor = ObservableBoolean()
    //爱豆是否在线
    var isAnchorOnline = ObservableBoolean()

    val chargeService by lazy {
        (getService(context, "NetworkManager") as NetworkManager).create(ChargeApi::class.java)
    }

    //load chat message count
    private fun loadChatMessageCount(textMessage: String? = null, onLoadChatMessageCallback: (() -> Unit)? = null, onLoadChatMessageErrorCallback: (() -> Unit)? = null) {
        // A non-numeric partner id falls back to the current user's own id as receiver.
        val toChatUserId = try {
            this.toChatUsername.toInt()
        } catch (e: NumberFormatException) {
            userService.getUserAbstract().userid
        }
        val requestBuilder = IMProto.AddGreetRequest.newBuilder()
                .setDialogid(conversation.conversationId())
                .setReciverid(toChatUserId)
        // A null or empty text leaves the request's text field unset.
        if (textMessage != null && textMessage.isNotEmpty()) {
            requestBuilder.text = textMessage
        }
        val request: IMProto.AddGreetRequest = requestBuilder.build()
        this.chatService.addGreet(request)
                .compose(this.observableBindLifecycleWithSwitchSchedule())
                .subscribe(object : SimpleObserver<IMProto.AddGreetResponse>() {
                    // The success callback runs only after the server answers, which is what
                    // delays the send in sendTextMessage.
                    override fun onSuccess(resp: IMProto.AddGreetResponse) {
                        canSendMessageCount = resp.count
                        haveGreetPeopleCountOnToday = resp.applynum
                        onLoadChatMessageCallback?.invoke()
                    }

                    // sendTextMessage passes no error callback, so its text is not sent when this
                    // request fails.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        ToastUtils.show("服务器异常")
                        canSendMessageCount = COUNT_MESSAGE_COUNT_NOT_ENOUGH
                        onLoadChatMessageErrorCallback?.invoke()
                    }
                })
    }

    /**
     * Adds a local notice line: stored in the conversation and the list with notice attributes,
     * but never handed to chatManager for sending.
     */
    private fun sendNotice(noticeType: Int) {
        val notice = NoticeChatItem.getNoticeText(context, noticeType)

        val message = EMMessage.createTxtSendMessage(notice, this.toChatUsername)
        message.setAttribute("notice", true)
        message.setAttribute("notice_type", noticeType)

        this.conversation.insertMessage(message)

        chatList.add(message)
    }

    fun clearChatList() {
        this.chatList.clear()
    }

    fun loadCurrentCoin(): Observable<ChargeProto.MyCoinResponse> = this.chargeService.getMyCoin().compose(this.observableBindLifecycleWithSwitchSchedule())

    /**
     * Returns the same instance as chatList, so a binding observing it sees every insert made
     * here.
     */
    val list: ObservableArrayList<EMMessage>
        get() = this.chatList

    /**
     * Self-rescheduling poll; holds the model in a nullable field so clear() can cut the link
     * after onCleared.
     */
    class IntervalLoadTask(var model: ChatModel?) : Runnable {

        fun clear(){
            model = null
        }

        /**
         * Only onSuccess reposts, so a request error or a response dropped by the filter in
         * loadChatUserInfo ends the loop. Unlike intervalLoadChatUserInfo, it does not update
         * isAnchorOnline.
         */
        override fun run() {
            model?.let { model ->
                model.loadChatUserInfo()
                        .subscribe(object : SimpleObserver<MeProto.AnyBodyUserInfoResponse>() {
                            override fun onSuccess(resp: MeProto.AnyBodyUserInfoResponse) {
                                val interval = if (resp.userAbstract.onlineflag == 1) TIME_ONLINE_REQUEST else TIME_OFFLINE_REQUEST
                                // The response can arrive after onCleared removed the callbacks;
                                // reposting then would restart polling.
                                if (!model.isClear) {
                                    model.handler.postDelayed(this@IntervalLoadTask, interval * 1000)
                                }
                            }
                        })
            }

        }

    }

    private val intervalLoadTask = IntervalLoadTask(this)

    /**
     * Starts the loop: updates isAnchorOnline once, then hands the repeats to intervalLoadTask.
     * E.g. onlineflag 1 posts the task after 30000 ms and any other value after 15000 ms; an error
     * retries after 15000 ms.
     */
    fun intervalLoadChatUserInfo() {
        loadChatUserInfo()
                .subscribe(object : SimpleObserver<MeProto.AnyBodyUserInfoResponse>() {
                    override fun onSuccess(resp: MeProto.AnyBodyUserInfoResponse) {
                        isAnchorOnline.set(resp.userAbstract.onlineflag == 1)
                        val interval = if (resp.userAbstract.onlineflag == 1) TIME_ONLINE_REQUEST else TIME_OFFLINE_REQUEST
                        handler.postDelayed(intervalLoadTask, interval * 1000)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        handler.postDelayed(intervalLoadTask, TIME_OFFLINE_REQUEST * 1000)
                    }
                })
    }

    /**
     * Responses that fail ResultUtils.checkResult are filtered out, so subscribers get no
     * onSuccess for them.
     */
    fun loadChatUserInfo(): Observable<MeProto.AnyBodyUserInfoResponse> {
        val anyBodyUserInfoRequest: MeProto.AnyBodyUserInfoRequest = MeProto.AnyBodyUserInfoRequest.newBuilder()
                .setUserid(toChatUsername.toInt())
                .build()
        val userApi = userNetworkService
        return userApi.getUserInfo(anyBodyUserInfoRequest)
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter {
                    ResultUtils.checkResult(it, it.result)
                }
    }

    /**
     * Pages backwards from the oldest message in chatList at index 0, using its id as the anchor.
     */
    fun loadMoreMessage() {
        val oldMsgId = if (this.chatList.size > 0) {
            this.chatList[0].msgId
        } else {
            ""
        }
        this.isLoadMore.set(true)
        var messageList: List<EMMessage> = emptyList()
        var loadedCount = 0
        try {
            val page = this.conversation.loadMoreMsgFromDB(oldMsgId, PAGE_SIZE)
            loadedCount = page.size
            messageList = page.filter {
                !(it.getBooleanAttribute("empty_message", false))
            }.toList()
            // Inserted at index 0, ahead of everything already shown.
            this.chatList.addAll(0, messageList)
        } catch (e: Exception) {
            // A failed load only clears the loading flag; canLoadMore is left as is, so the next
            // call tries again.
            this.isLoadMore.set(false)
            return
        }

        this.isLoadMore.set(false)

        // The size is checked before filtering, so a page that lost empty_message entries does
        // not end paging.
        if (loadedCount < PAGE_SIZE) {
            // E.g. a page of 20 with 3 empty_message entries adds 17 and keeps paging; a page of
            // 12 ends it.
            this.canLoadMore = false
        }
    }

    /**
     * Shows the cached name at once, then fetches profile and relationship in parallel; zip waits
     * for both, so if either is dropped by its result filter the combine step never runs.
     */
    fun loadUserInfo() {
        val localInfo: IMUserInfo? = repository.getUserInfo(this.toChatUsername)
        if (localInfo != null) {
            this.title.set(localInfo.username)
        }
        val anyBodyUserInfoRequest: MeProto.AnyBodyUserInfoRequest = MeProto.AnyBodyUserInfoRequest.newBuilder().setUserid(toChatUsername.toInt()).build()
        val userApi = userNetworkService
        val userInfoObservable = userApi.getUserInfo(anyBodyUserInfoRequest).compose(RxSchedulers.getObservableTransformer<MeProto.AnyBodyUserInfoResponse>()).filter { t: MeProto.AnyBodyUserInfoResponse ->
            ResultUtils.checkResult(t, t.result)
        }
        val writeFriendInfoObservable = this.chatService.findRelationship(IMProto.AddGreetRequest.newBuilder().setReciverid(this.toChatUsername.toInt()).build())
                .compose(RxSchedulers.getObservableTransformer<IMProto.AddGreetResponse>())
                .filter { it ->
                    ResultUtils.checkResult(it, it.result)
                }
        // The combine function does all the work; it returns an empty string only because the
        // zipped stream must emit a non-null value.
        Observable.zip(userInfoObservable, writeFriendInfoObservable, BiFunction<MeProto.AnyBodyUserInfoResponse, IMProto.AddGreetResponse, Any> { anyBodyUserInfo, addGreetResponse ->
            anyBodyUserInfo.userAbstract.let {
                repository.saveUserAbstract(it)
                this.title.set(it.username)
            }
            // Re-read after saveUserAbstract so sendMessage stamps the fresh name and avatar.
            this.toChatUserInfo = repository.getUserInfo(this.toChatUsername)
            this.haveGreetPeopleCountOnToday = addGreetResponse.applynum
            this.relationship = addGreetResponse.relationship
            // Only friends get the unlimited count; other relationships keep the current value.
            if (this.relationship == RELATIONSHIP_FRIEND) {
                this.canSendMessageCount = COUNT_UN_LIMITED
            }
            this.isAnchorOnline.set(anyBodyUserInfo.userAbstract.onlineflag == 1)

            this.isAnchor.set(anyBodyUserInfo.userAbstract.anchorflag == 1)
            // First poll is delayed by the online state just set, e.g. 30000 ms when online; the
            // loop then continues through intervalLoadChatUserInfo.
            handler.postDelayed({
                //access backend for real time update user info
                intervalLoadChatUserInfo()
            }, if (this.isAnchorOnline.get()) TIME_ONLINE_REQUEST * 1000 else TIME_OFFLINE_REQUEST * 1000)
            ""
        }) .compose(observableBindLifecycleWithSwitchSchedule())
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(resp: Any) {

                    }

                    // On a request error polling starts at once instead of after the delay.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        intervalLoadChatUserInfo()
                    }
                })

        // This read happens when subscribe returns; the combine step reads the repository again
        // once both responses arrive.
        this.toChatUserInfo = repository.getUserInfo(this.toChatUsername)
    }

    //处理当前聊天对象发来的CMD消息
    fun onCMDMessageReceived(messages: List<EMMessage>) {
        // Only messages from the current partner are handled.
        val filter = messages.filter {
            it.from == this.toChatUsername
        }
        for (i in filter) {
            // Callers must pass only CMD messages; the cast throws ClassCastException on any other
            // body.
            val emCmdMessageBody = i.body as EMCmdMessageBody
            when (emCmdMessageBody.action()) {
                "com.norrovel.bananasays.im.black" -> {
                    val isBlackedStr = emCmdMessageBody.params["isBlacked"]

                    isBlackedStr?.let {
                        // E.g. "1" sets RELATIONSHIP_BE_BLACK and "0" sets RELATIONSHIP_NORMAL;
                        // another integer returns from let and keeps the old value, and a missing
                        // param skips the block.
                        this.relationship = when (isBlackedStr.toInt()) {
                            0 -> RELATIONSHIP_NORMAL
                            1 -> RELATIONSHIP_BE_BLACK
                            else -> return@let
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Set first so a poll already in flight sees it and does not repost.
        isClear = true
        handler.release()
        handler.removeCallbacks(this.intervalLoadTask)
        // Removing all callbacks also drops the delayed first poll posted by loadUserInfo; clear()
        // then detaches the model from the task.
        handler.removeCallbacksAndMessages(null)
        intervalLoadTask.clear()
    }

    fun onMessageReceived(messages: List<EMMessage>) {
        val filter = messages.filter {
            it.from == this.toChatUsername
        }
        // Empty batches are not forwarded to the handler.
        if (filter.isNotEmpty()) {
            handler.onMessageReceived(filter.toMutableList())
        }
    }

    fun provideUserService(): UserProvider {
        return this.userService
    }

    fun sendGiftMessage(giftId: String, giftImageUrl: String, giftName: String, giftDescription: String) {
        val message = EMMessage.createTxtSendMessage("[gift]", this.toChatUsername)
        message.setAttribute("gift_id", giftId)
        message.setAttribute("gift_image_url", giftImageUrl)
        message.setAttribute("gift_name", giftName)
        message.setAttribute("gift_description", giftDescription)

        sendMessage(message, MESSAGE_GIFT)
    }

    fun sendImageMessage(imagePath: String) {
        val message = EMMessage.createImageSendMessage(imagePath, true, this.toChatUsername)
        sendMessage(message, MESSAGE_IMAGE)
    }

    /**
     * Stamps sender and receiver names and avatars on every message, with empty strings while
     * toChatUserInfo is unknown, then routes it: gifts are always sent, and other types depend on
     * relationship.
     */
    fun sendMessage(message: EMMessage, messageType: Int) {
        val myUserAble = userService.getUserAbstract()
        //发送礼物消息免费
        val isChargeMessage = messageType != MESSAGE_GIFT
        message.setAttribute("from_user_name", myUserAble.username)
        message.setAttribute("from_user_avatar", myUserAble.headThumbNailUrl)

        if (toChatUserInfo?.username == null) {
            message.setAttribute("to_user_name", "")
        } else {
            message.setAttribute("to_user_name", toChatUserInfo!!.username)
        }
        if (toChatUserInfo?.headurl == null) {
            message.setAttribute("to_user_avatar", "")
        } else {
            message.setAttribute("to_user_avatar", toChatUserInfo!!.headurl)
        }
        message.status = EMMessage.Status.INPROGRESS

        if (!isChargeMessage) {
            message.status = EMMessage.Status.INPROGRESS
            //add to list
            chatList.add(message)
            // The index at insertion is handed to ChatProgressCallback together with the message.
            val position = chatList.size - 1
            //add a callback for update message status
            message.setMessageStatusCallback(ChatProgressCallback(position, message, handler))
            //send message
            EMClient.getInstance().chatManager().sendMessage(message)
            handler.onMessageSend() //scroll recyclerView to bottom
            return
        }
        //不免费的时候
        when (this.relationship) {
            // A blocked sender's message is kept locally and marked failed, followed by notice
            // type 2, and is never sent. Its position is taken before the notice is added.
            RELATIONSHIP_BE_BLACK -> {
                //add to list
                chatList.add(message)
                val position = chatList.size - 1

                sendNotice(2)

                conversation.appendMessage(message)

                handler.onMessageSendFail(message, position)

                handler.onMessageSend() //scroll recyclerView to bottom
            }
            // Friend and normal relationships send the same way; any other relationship value
            // leaves the message neither sent nor listed.
            RELATIONSHIP_FRIEND -> {
                message.status = EMMessage.Status.INPROGRESS
                //add to list
                chatList.add(message)
                val position = chatList.size - 1
                //add a callback for update message status
                message.setMessageStatusCallback(ChatProgressCallback(position, message, handler))
                //send message
                EMClient.getInstance().chatManager().sendMessage(message)
                handler.onMessageSend() //scroll recyclerView to bottom
                return
            }
            RELATIONSHIP_NORMAL -> {
                message.status = EMMessage.Status.INPROGRESS
                //add to list
                chatList.add(message)
                val position = chatList.size - 1
                //add a callback for update message status
                message.setMessageStatusCallback(ChatProgressCallback(position, message, handler))
                //send message
                EMClient.getInstance().chatManager().sendMessage(message)
                handler.onMessageSend() //scroll recyclerView to bottom
                return
            }
        }
    }

    /**
     * Empty text is ignored; otherwise the text is sent only after the greet request succeeds, so
     * a failed request drops it with a toast.
     */
    fun sendTextMessage(content: String) {
        if (!TextUtils.isEmpty(content)) { //text message
            // The greeting is counted by the server first; the text goes out once it answers.
            loadChatMessageCount(content, {
                val message = EMMessage.createTxtSendMessage(content, this.toChatUsername)
                sendMessage(message, MESSAGE_TEXT)
            })
        }
    }

    fun sendVoiceChatMessage() {

    }

    /**
     * The voice file must exist at call time; otherwise only a toast naming the missing path is
     * shown.
     */
    fun sendVoiceMessage(filePath: String, time: Int) {
        val file = File(filePath)
        if (file.exists()) {
            val message = EMMessage.createVoiceSendMessage(filePath, time, this.toChatUsername)
            sendMessage(message, MESSAGE_VOICE)
        } else {
            ToastUtils.show("找不到${filePath}路径上的语音消息")
        }
    }

    /**
     * Must run before the other methods that use handler, conversation or toChatUsername; the
     * conversation is created if it does not exist yet.
     */
    fun setupWithUI(recyclerView: RecyclerView, adapter: ChatMessageAdapter, toChatUsername: String) {
        this.handler = ChatHandler(recyclerView, adapter, this)
        adapter.handler = this.handler

        this.conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, ChatUtils.toConversationType(chatType), true)
        conversation.markAllMessagesAsRead()
        //获取此会话的所有消息
        val messages = conversation.allMessages

        val msgCount = messages.size

        // Tops memory up to one page: e.g. 5 loaded of 100 stored loads 15 older ones before the
        // first, giving 20; with 20 or more loaded, or all already loaded, nothing is read.
        if (msgCount < conversation.allMsgCount && msgCount < PAGE_SIZE) {
            var msgId: String? = null
            if (messages != null && messages.size > 0) {
                msgId = messages[0].msgId
            }
            conversation.loadMoreMsgFromDB(msgId, PAGE_SIZE - msgCount)
        }
        // Passes the conversation's messages as read again after the database top-up.
        handler.onMessageReceived(conversation.allMessages)

        this.toChatUsername = toChatUsername
        // Follows markAllMessagesAsRead so the global unread count reflects this conversation as
        // read.
        imManager.refreshUnreadCount(context)
    }
}
