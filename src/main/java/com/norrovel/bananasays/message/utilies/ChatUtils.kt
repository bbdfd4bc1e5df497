/*
 * Helpers for the chat screens: parsing query parameters from an action string, mapping integer
 * codes to conversation types, and turning a message into short preview text from string
 * resources. Previews are chosen by message type and, for text messages, by boolean attributes on
 * the message. The nested Navigator starts the chat-related activities.
 */
package com.norrovel.bananasays.message.utilies

import android.content.Context
import android.content.Intent
import android.support.v4.util.ArrayMap
import android.text.TextUtils
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.ui.charge.RechargeActivity
import com.norrovel.bananasays.message.ui.chat.ChatActivity
import com.norrovel.bananasays.message.ui.chat.VoiceChatActivity
import com.norrovel.bananasays.message.ui.message.SystemMessageActivity
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

object ChatUtils {
    private const val STREAM_MUSIC = 3

    /**
     * Splits everything after the first '?' on '&', then each pair on '='; for "go?a=1&b" the map
     * is {a=1, b=""}. Without a '?' the map is empty rather than null, a later duplicate key
     * overwrites an earlier one, and for "a=1=2" only "1" is kept.
     */
    fun parseQuery(action: String): ArrayMap<String, String>? {
        val arrayMap = ArrayMap<String, String>()
        if (action.contains("?")) {
            for (values: String in action.substring(action.indexOf("?") + 1).split("&")) {
                val valueArray = values.split("=")
                arrayMap[valueArray[0]] = valueArray.getOrElse(1) { "" }
            }
        }
        return arrayMap
    }

    /**
     * Any code other than 1 or 2, including 0, maps to ChatRoom.
     */
    fun toConversationType(type: Int) = when (type) {
        1 -> EMConversation.EMConversationType.Chat
        2 -> EMConversation.EMConversationType.GroupChat
        else -> EMConversation.EMConversationType.ChatRoom
    }

    fun resolveString(context: Context, res: Int): String = context.resources.getString(res)

    fun describeMessage(message: EMMessage, context: Context): String {
        // A null type gives an empty preview.
        when (message.type ?: return "") {
            // Received locations put the sender's id into the format string; sent locations use a
            // fixed prefix.
            EMMessage.Type.LOCATION -> return if (message.direct() == EMMessage.Direct.RECEIVE) {
                String.format(resolveString(context, R.string.msg_location_recv), message.from)
            } else {
                resolveString(context, R.string.msg_location_prefix)
            }
            EMMessage.Type.IMAGE -> {
                return resolveString(context, R.string.msg_picture)
            }
            EMMessage.Type.VOICE -> {
                return resolveString(context, R.string.msg_voice_prefix)
            }
            EMMessage.Type.VIDEO -> {
                return resolveString(context, R.string.msg_video)
            }
            EMMessage.Type.TXT -> {
                val txtBody = message.body as EMTextMessageBody
                // Order matters here: the voice-call flag is checked before the video-call flag,
                // and the big-expression text is used only when the body is empty, so a big
                // expression that has text falls through to the plain message.
                return if (message.getBooleanAttribute("is_voice_call", false)) {
                    resolveString(context, R.string.msg_voice_call) + txtBody.message
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    resolveString(context, R.string.msg_video_call) + txtBody.message
                } else if (message.getBooleanAttribute("em_is_big_expression", false) && TextUtils.isEmpty(txtBody.message)) {
                    resolveString(context, R.string.msg_dynamic_expression)
                } else {
                    return txtBody.message
                }
            }
            EMMessage.Type.FILE -> {
                return resolveString(context, R.string.msg_file)
            }
            else -> return ""
        }
    }

    object Navigator {

        fun openRecharge(context: Context) {
            val intent = Intent(context, RechargeActivity::class.java)
            // NEW_TASK lets these activities be started from a non-activity context, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun openChat(context: Context, userId: Int) {
            val intent = Intent(context, ChatActivity::class.java)
            // CLEAR_TOP reuses a ChatActivity that is already in the task and finishes the
            // activities above it; the id is passed as a string extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("userId", userId.toString())
            context.startActivity(intent)
        }

        fun openVoiceChat(context: Context, srcIntent: Intent) {
            val voiceIntent = Intent(context, VoiceChatActivity::class.java)
            // Copies every extra from the incoming intent, so VoiceChatActivity receives the same
            // extras.
            voiceIntent.putExtras(srcIntent)
            voiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(voiceIntent)
        }

        fun openSystemMessages(context: Context, systemUserId: String) {
            val intent = Intent(context, SystemMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("userId", systemUserId)
            context.startActivity(intent)
        }

    }
}
