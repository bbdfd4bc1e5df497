/*
 * Hosts a VoiceTouchView and turns its gestures into voice messages. Once the RECORD_AUDIO
 * permission is granted, a listener is installed that starts the VoiceRecorder on press, discards
 * the take on cancel, and on completion sends the recorded file path and length through ChatModel.
 * Each of the three events is then passed on to the optional listener set from outside. If
 * permission is refused, only a toast is shown and no listener is installed.
 */
package com.norrovel.bananasays.message.ui.chat

import android.Manifest
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.util.Log
import android.view.View
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.message.utilies.VoiceRecorder
import com.norrovel.bananasays.message.widget.VoiceTouchView
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.utilities.ToastUtils

class VoiceFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Set through setModel. It must be set before a recording completes, otherwise reading this
     * lateinit property throws.
     */
    lateinit var chatModel: ChatModel

    lateinit var voiceTouchView: VoiceTouchView

    /**
     * Notified after this fragment's own recorder and model work for each event, so the caller
     * sees the message already sent or the take already discarded.
     */
    private var onRecordCompleteListener: VoiceTouchView.RecordListener? = null

    val voiceRecorder = VoiceRecorder()

    private fun setupVoiceRecordView() {
        voiceTouchView.setRecordListener(object : VoiceTouchView.RecordListener {
            override fun completeRecord() {
                // The length is read once and reused for both the log line and the send call, so
                // both see the same value.
                val voiceLength = voiceRecorder.voiceLength
                Log.d("devtag", "voiceLength : $voiceLength")
                chatModel.sendVoiceMessage(
                        voiceRecorder.voiceFilePath,
                        voiceLength
                )

                onRecordCompleteListener?.completeRecord()
            }

            override fun discardRecord() {
                voiceRecorder.discard()

                onRecordCompleteListener?.discardRecord()
            }

            override fun startRecord() {
                // requireContext throws if the fragment is no longer attached when a press starts.
                voiceRecorder.start(requireContext())

                onRecordCompleteListener?.startRecord()
            }

        })
    }

    private val resId: Int = R.layout.msg_fragment_voice

    override fun getResId(): Int {
        return this.resId
    }

    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        // Clearing the background lets whatever is behind the fragment show through the voice
        // panel.
        container.background = null

        voiceTouchView = container.findViewById(R.id.voiceTouchView)

        // Recording is only wired up once the audio permission has been granted
        PermissionRequester(requireActivity()).request(Manifest.permission.RECORD_AUDIO).subscribe { granted ->
            if (!granted) {
                ToastUtils.show("录音失败,录音权限未开启")
            } else {
                setupVoiceRecordView()
            }
        }
    }

    fun setModel(chatModel: ChatModel) {
        this.chatModel = chatModel
    }

    fun setRecordCompleteListener(listener: VoiceTouchView.RecordListener) {
        this.onRecordCompleteListener = listener
    }
}
