/*
 * Handles a broadcast by setting isComingCall to true on the received intent and passing that same
 * intent to ChatUtils.Navigator.openVoiceChat.
 */
package com.norrovel.bananasays.message.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norrovel.bananasays.message.utilies.ChatUtils

class IncomingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.putExtra("isComingCall", true)
        ChatUtils.Navigator.openVoiceChat(context, intent)
    }
}
