/*
 * Returns whether the VoiceChatManager instance for the given context reports that a call is in
 * progress, as the LoginChecker answer.
 */
package com.norrovel.bananasays.message.launch

import android.content.Context
import com.norrovel.bananasays.components.LoginChecker
import com.norrovel.bananasays.message.ui.chat.VoiceChatManager

class CallStateChecker : LoginChecker {
    override fun isAllowed(context: Context): Boolean {
        return VoiceChatManager.getInstance(context).isCalling
    }
}
