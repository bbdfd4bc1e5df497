package com.norrovel.bananasays.message

import android.content.Context
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.norrovel.bananasays.message.data.local.IMUserRepository
import com.norrovel.bananasays.message.data.local.IMVoiceChatRecordRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The app's access to the IM client: init once at start, then login2/logout2 with the session.
 */
class IMManager private constructor() {

    companion object {
        const val ACTION_UNREAD_COUNT = "com.norrovel.bananasays.im.unread_count"

        private val instance = IMManager()

        @JvmStatic
        fun getInstance(): IMManager = instance
    }

    /** The user whose chat screen is open (null when none is). */
    var currentChatUserId: String? = null

    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
        val options = EMOptions()
        // Friend requests are answered by the user, not accepted by the SDK.
        options.acceptInvitationAlways = false
        options.autoLogin = true
        EMClient.getInstance().init(context.applicationContext, options)
        IMUserRepository.init(context.applicationContext)
        IMVoiceChatRecordRepository.init(context.applicationContext)
    }

    /**
     * Logs the IM user in; emits the user id and completes on the main thread, or fails with the
     * SDK's error message.
     */
    fun login2(userId: String, password: String): Observable<Any> =
        Observable.create<Any> { emitter ->
            EMClient.getInstance().login(userId, password, object : EMCallBack {
                override fun onSuccess() {
                    emitter.onNext(userId)
                    emitter.onComplete()
                }

                override fun onError(code: Int, error: String?) {
                    emitter.tryOnError(Throwable(error ?: "IM login failed ($code)"))
                }

                override fun onProgress(progress: Int, status: String?) {}
            })
        }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Tells the app (local broadcast ACTION_UNREAD_COUNT, extra "count") how many chat messages
     * are unread, for the message tab's badge.
     */
    fun refreshUnreadCount(context: Context) {
        val intent = Intent(ACTION_UNREAD_COUNT)
        intent.putExtra("count", EMClient.getInstance().chatManager().unreadMessageCount)
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
    }

    /** Title of a system conversation: system accounts are not app users and share one name. */
    fun getUserName(userId: String): String =
        appContext?.getString(R.string.msg_system_message) ?: userId

    /** Avatar of a system conversation. */
    fun getUserResourceId(userId: String): Int = R.drawable.msg_ic_system_avatar

    /** Sends a command message (an action and its parameters, not shown as chat) to a user. */
    fun sendCmdMessage(toUserId: String, action: String, params: Map<String, String>) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        val body = EMCmdMessageBody(action)
        body.params = params
        message.addBody(body)
        message.to = toUserId
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * Logs the IM user out at once; also unbinds the device from push for that user.
     */
    fun logout2() {
        EMClient.getInstance().logout(true, null)
    }
}
