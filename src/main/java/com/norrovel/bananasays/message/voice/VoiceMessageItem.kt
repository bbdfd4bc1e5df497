/*
 * Renders one voice message in a chat list and handles playing and downloading its audio.
 * bindMessage fills the length label, icon, unread dot and progress bar from the message, then
 * attaches a click handler. A tap stops any current playback through a shared VoicePlayer, then
 * plays a local file or starts a VoiceDownloadTask. startAnimation and stopAnimation switch the
 * icon between its animated and still forms, and the player's completion callback calls
 * stopAnimation. When a download finishes, the task reports the message status back to this item
 * through updateStatus.
 */
package com.norrovel.bananasays.message.voice

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.AsyncTask
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.utilies.VoicePlayer
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.exceptions.HyphenateException
import io.github.evnevan.android.utilities.ToastUtils
import java.io.File

/**
 * Initializers run in declaration order, so init runs before voicePlayer is assigned and cannot
 * use it; viewType is a constructor property and is already set.
 */
class VoiceMessageItem(context: Context, val viewType: Int) : ChatMessageItem(context) {
    private var voiceAnimation: AnimationDrawable? = null

    init {
        inflateLayout()
    }

    private val voicePlayer =
        VoicePlayer.getInstance(context.applicationContext)

    override fun getLayoutRes(): Int {
        // View type 7 selects the receive layout; any other value selects the send layout.
        if (viewType == 7) {
            return R.layout.msg_chat_item_receive_voice
        } else {
            return R.layout.msg_chat_item_send_voice
        }
    }

    /**
     * These lookups run on first access, so contentView must already be inflated by then.
     */
    private val voiceLengthView by lazy {
        contentView.findViewById<TextView>(R.id.tv_length)
    }

    private val voiceImageView by lazy {
        contentView.findViewById<ImageView>(R.id.iv_voice)
    }

    private val readStatusView by lazy {
        contentView.findViewById<ImageView>(R.id.iv_unread_voice)
    }

    override fun bindMessage(message: EMMessage) {
        val body = message.body as EMVoiceMessageBody
        // A length of 5 is shown as 5" followed by a double-quote mark; zero or less hides the
        // label, and INVISIBLE still keeps its space in the layout.
        if (body.length > 0) {
            voiceLengthView?.text = "${body.length}\""
            voiceLengthView?.visibility = View.VISIBLE
        } else {
            voiceLengthView?.visibility = View.INVISIBLE
        }
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceImageView.setImageResource(R.mipmap.msg_ic_voice_receive_playing)
        } else {
            voiceImageView.setImageResource(R.mipmap.msg_ic_voice_send_playing)
        }
        // Only received messages have an unread dot and a download progress bar, so sent messages
        // leave both unchanged.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (message.isListened) {
                readStatusView?.visibility = View.INVISIBLE
            } else {
                readStatusView?.visibility = View.VISIBLE
            }
            if (body.downloadStatus() === EMFileMessageBody.EMDownloadStatus.DOWNLOADING || body.downloadStatus() === EMFileMessageBody.EMDownloadStatus.PENDING) {
                progressBar?.visibility = View.VISIBLE
            } else {
                progressBar?.visibility = View.INVISIBLE
            }
        }
        // Views are reused for different messages, so the animation is started again only when the
        // player's current message is this one.
        if (voicePlayer.isPlaying) {
            val msgId = message.msgId
            if (msgId == voicePlayer.currentMsgId) {
                startAnimation(message)
            }
        }
        bindClickListener(message)
    }

    fun startAnimation(message: EMMessage) {
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceImageView.setImageResource(R.drawable.msg_voice_from_icon)
        } else {
            voiceImageView.setImageResource(R.drawable.msg_voice_to_icon)
        }
        // The cast needs both drawable resources above to be AnimationDrawable; the reference is
        // kept so that stopAnimation can stop it.
        voiceAnimation = voiceImageView.drawable as AnimationDrawable
        voiceAnimation?.start()
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            readStatusView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Stops the animation, then sets the same drawable resource again.
     */
    fun stopAnimation(message: EMMessage) {
        voiceAnimation?.stop()
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceImageView.setImageResource(R.drawable.msg_voice_from_icon)
        } else {
            voiceImageView.setImageResource(R.drawable.msg_voice_to_icon)
        }
    }

    /**
     * 音频message的点击事件
     * messageView各种点击事件监听
     */
    private fun bindClickListener(message: EMMessage) {
        contentView.setOnClickListener clickLabel@{
            val msgId = message.msgId
            // Any playback is stopped first; if the stopped message, read from currentMsgId after
            // stop, is this one, the tap only acts as a stop.
            if (voicePlayer.isPlaying) {
                voicePlayer.stop()
                stopAnimation(message)
                if (msgId == voicePlayer.currentMsgId) {
                    return@clickLabel
                }
            }
            if (message.direct() === EMMessage.Direct.SEND) {
                val body = message.body as EMVoiceMessageBody
                val localUrl = body.localUrl
                val file = File(localUrl)
                // If the sent file is missing or is not a regular file, control falls through to
                // downloadVoice.
                if (file.exists() && file.isFile) {
                    playVoice(message)
                    startAnimation(message)
                    return@clickLabel
                }
            } else {
                val context = getContext()
                val resources = context.resources
                val errorMsgStr = resources.getString(R.string.msg_download_voice_click_later)
                // SUCCESS plays the local file; INPROGRESS and FAIL show a toast and then start a
                // download anyway; any other status does nothing.
                if (message.status() === EMMessage.Status.SUCCESS) {
                    //本地有音频文件,直接播放
                    handleLocalVoice(message)
                    return@clickLabel
                } else if (message.status() === EMMessage.Status.INPROGRESS) {
                    //下载正在进行中
                    Toast.makeText(getContext(), errorMsgStr, Toast.LENGTH_SHORT).show()
                } else if (message.status() === EMMessage.Status.FAIL) {
                    //下载失败
                    Toast.makeText(getContext(), errorMsgStr, Toast.LENGTH_SHORT).show()
                } else {
                    return@clickLabel
                }
            }
            downloadVoice(message)
        }
    }

    private fun downloadVoice(message: EMMessage) {
        VoiceDownloadTask(message, this).execute()
    }

    private fun playVoice(message: EMMessage) {
        // Playback completion stops the icon animation for this message.
        voicePlayer.play(message, MediaPlayer.OnCompletionListener { stopAnimation(message) })
    }

    private fun markAsRead(message: EMMessage) {
        val chatType = message.chatType
        // A read acknowledgement is sent only for one-to-one chats that are not yet acked; a
        // HyphenateException is printed and the message is still marked as listened below.
        if (!message.isAcked && chatType === EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
            } catch (e: HyphenateException) {
                e.printStackTrace()
            }
        }
        if (!message.isListened) {
            //设置音频为已听
            EMClient.getInstance().chatManager().setVoiceMessageListened(message)
        }
    }

    /**
     * 播放语音消息,两个条件 1：语音本地文件存在  2.语音本地文件是文件
     */
    private fun handleLocalVoice(message: EMMessage) {
        val body = message.body as EMVoiceMessageBody
        val localUrl = body.localUrl
        val file = File(localUrl)
        if (file.exists() && file.isFile) {
            markAsRead(message)
            playVoice(message)
            startAnimation(message)
        } else {
            ToastUtils.show("文件不存在")
        }
    }

    /**
     * 下载音频文件
     */
    inner class VoiceDownloadTask(
        private val message: EMMessage,
        private val statusListener: BaseChatItem
    ) :
        AsyncTask<Void, Void, Void>() {
        /**
         * 正在下载中
         */
        override fun doInBackground(vararg params: Void?): Void? {
            // The attachment download runs on the task's background thread, and its outcome is
            // read from the message status afterwards.
            EMClient.getInstance().chatManager().downloadAttachment(message)
            return null
        }

        /**
         * 下载完成
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            val status = message.status()
            // onPostExecute runs on the main thread, so the listener can update views here.
            statusListener.updateStatus(status)
        }
    }
}
