package com.norrovel.bananasays.message.utilies

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File

/**
 * Records one voice message at a time from the microphone into an AMR file in the app's cache
 * (voice/<time>.amr). Reading voiceLength ends the recording under way; voiceFilePath is then the
 * file to send.
 */
class VoiceRecorder {

    private var recorder: MediaRecorder? = null

    private var startTime = 0L

    private var length = 0

    var voiceFilePath: String = ""
        private set

    /**
     * Seconds recorded, counted when the recording ends.
     */
    val voiceLength: Int
        get() {
            stop()
            return length
        }

    /**
     * Starts a new recording (a recording still under way is discarded). If the microphone cannot
     * be used, nothing is recorded and voiceFilePath names no file.
     */
    fun start(context: Context) {
        if (recorder != null) {
            discard()
        }
        val dir = File(context.cacheDir, "voice")
        dir.mkdirs()
        voiceFilePath = File(dir, "${System.currentTimeMillis()}.amr").absolutePath
        length = 0
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mediaRecorder.setOutputFile(voiceFilePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            File(voiceFilePath).delete()
            return
        }
        recorder = mediaRecorder
        startTime = SystemClock.elapsedRealtime()
    }

    private fun stop() {
        val mediaRecorder = recorder ?: return
        recorder = null
        length = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // stop fails when too little was recorded; there is no message then
            File(voiceFilePath).delete()
        }
        mediaRecorder.release()
    }

    /**
     * Ends the recording under way and deletes its file.
     */
    fun discard() {
        stop()
        if (voiceFilePath.isNotEmpty()) {
            File(voiceFilePath).delete()
        }
    }
}
