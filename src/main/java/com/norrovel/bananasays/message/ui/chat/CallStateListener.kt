/*
 * Receives call state changes from the voice call SDK and handles each one on the UI thread
 * through VoiceChatManager. Each state becomes a local broadcast, and some states also drive the
 * manager's sounds, countdown, timeout and teardown. Status text goes out under one action as a
 * string resource id in the extra value, while acceptance and disconnection each have their own
 * action. On disconnect the call error picks the message, and one second after the status
 * broadcast the calling flag is cleared and the manager is released.
 */
package com.norrovel.bananasays.message.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.annotation.StringRes
import android.support.v4.content.LocalBroadcastManager
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.ui.charge.NoticeActivity
import com.orhanobut.logger.Logger
import com.hyphenate.chat.EMCallStateChangeListener
import com.hyphenate.chat.EMCallStateChangeListener.CallError
import com.hyphenate.chat.EMCallStateChangeListener.CallState

class CallStateListener(private val applicationContext: Context,
                        private val broadcastManager: LocalBroadcastManager,
                        private val voiceChatManager: VoiceChatManager)
        : EMCallStateChangeListener {


    /**
     * value is optional; the accepted and disconnected actions carry no extra, so their receivers
     * find no value on the Intent.
     */
    private fun sendBroadcast(action: String, @StringRes value: Int? = null) {
        val intent = Intent(action)
        value?.let { intent.putExtra("value", it) }
        broadcastManager.sendBroadcast(intent)
    }

    /**
     * Both arguments may be null; the state is evaluated inside the Runnable passed to
     * runOnUiThread, and a null state returns before any broadcast or manager call.
     */
    override fun onCallStateChanged(callState: EMCallStateChangeListener.CallState?, callError: EMCallStateChangeListener.CallError?) {
        Logger.d("changeState : $callState callError : $callError")
        voiceChatManager.runOnUiThread(object : Runnable {
            override fun run() {
                when (callState) {
                    null -> {
                        return
                    }
                    CallState.CONNECTING -> { //正在连接对方
                        sendBroadcast("com.norrovel.bananasays.change_call_state",
                                R.string.msg_connecting)
                    }
                    CallState.CONNECTED -> { //双方已经建立连接
                        sendBroadcast("com.norrovel.bananasays.change_call_state",
                                R.string.msg_connected)
                    }
                    // Clearing the timeout hang-up here keeps an accepted call from being ended by
                    // it; the calling flag set true is set back to false only in the DISCONNECTED
                    // branch.
                    CallState.ACCEPTED -> { //电话接通成功
                        sendBroadcast("com.norrovel.bananasays.change_call_accepted")
                        voiceChatManager.stopCallSounds()
                        voiceChatManager.closeSpeakerOn()
                        voiceChatManager.startCountDown()
                        voiceChatManager.clearTimeOutHangUp()
                        voiceChatManager.changeCallingState(true)
                    }
                    CallState.DISCONNECTED -> { //电话断了
                        sendBroadcast("com.norrovel.bananasays.change_call_state_disconnected")
                        voiceChatManager.stopCountDown()
                        // Starts as the generic error and stays so when callError is null or
                        // unmatched; for example REJECTED replaces it with
                        // msg_the_other_party_refused_to_accept.
                        var msg = R.string.msg_other_error

                        if (callError != null) {
                            msg = when (callError) {
                                CallError.ERROR_TRANSPORT ->
                                    R.string.msg_connection_failure
                                CallError.REJECTED ->
                                    R.string.msg_the_other_party_refused_to_accept
                                CallError.ERROR_NORESPONSE ->
                                    R.string.msg_the_other_party_did_not_answer
                                CallError.ERROR_BUSY ->
                                    R.string.msg_the_other_is_on_the_phone_please
                                // Besides choosing the offline message, this branch opens
                                // NoticeActivity in mode 1; starting an activity from the
                                // application context requires FLAG_ACTIVITY_NEW_TASK.
                                CallError.ERROR_UNAVAILABLE -> {
                                    val intent = Intent(applicationContext, NoticeActivity::class.java)
                                    intent.putExtra("mode", 1)
                                    intent.putExtra("notice", "是否申请语音通话")
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    applicationContext.startActivity(intent)
                                    R.string.msg_the_other_party_is_not_online
                                }
                                CallError.ERROR_LOCAL_SDK_VERSION_OUTDATED, CallError.ERROR_REMOTE_SDK_VERSION_OUTDATED ->
                                    R.string.msg_call_version_inconsistent
                                else ->
                                    R.string.msg_other_error
                            }
                        }

                        sendBroadcast("com.norrovel.bananasays.change_call_state", msg)

                        // Handler() binds to the looper of the thread running this block, so the
                        // delayed reset and release run there 1000 ms after the status broadcast
                        // has already been sent.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                voiceChatManager.changeCallingState(false)
                                voiceChatManager.release()
                            }
                        }, 1000)
                    }
                    // ERROR_NO_DATA gets its own message; any other error, or none, reports an
                    // unstable network.
                    CallState.NETWORK_UNSTABLE -> { //网络不稳定
                        sendBroadcast("com.norrovel.bananasays.change_call_state",
                                if (callError == CallError.ERROR_NO_DATA)
                                    R.string.msg_no_call_data
                                else R.string.msg_network_unstable)
                    }
                    // Pause and resume produce no broadcast and no manager call.
                    CallState.VOICE_PAUSE -> { //语音暂停
                    }
                    CallState.VOICE_RESUME -> { //语音恢复
                    }
                    // IDLE releases the manager at once, without the one-second delay or the
                    // calling-flag reset used on disconnect.
                    CallState.IDLE -> {
                        voiceChatManager.release()
                    }
                }
            }
        })
    }
}
