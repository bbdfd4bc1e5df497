/*
 * Records microphone audio to an .aac file in the cache directory and plays recordings through one
 * MediaPlayer. A Handler reruns two self-posting tasks each second: one reports elapsed recording
 * time to recordingListener, the other playback position to listener. startRecording precedes
 * stopRecording, which returns the duration in whole seconds or -1; release frees the player for
 * good.
 */
package com.norrovel.bananasays.utilities

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.util.Log
import java.io.File
import java.util.Date

/**
 * 使用AAC封装格式 (*.aac) 录制语音，并负责播放录音。
 */
class VoiceRecordingManager(private val context: Context) {

    private var fileName: String? = null
    private var filePath: String? = null
    private var outputFile: File? = null
    private var recorder: MediaRecorder? = null
    private var recording = false
    private var recordStartTime: Long = 0
    /**
     * Receives the milliseconds elapsed since recordStartTime on each timer tick.
     */
    private var recordingListener: ((Long) -> Unit)? = null

    private fun generateFileName(): String {
        return "${System.currentTimeMillis()}$fileExtension"
    }

    interface PlaybackListener {
        fun onCompleted(duration: Int)
        fun onProgress(position: Int, duration: Int)
        fun onPlaying(position: Int, duration: Int)
        fun onPaused(position: Int)
    }

    /**
     * Posts itself again after 1000 ms while the player is playing, and reports the position on
     * every run, so one last report follows a pause or stop.
     */
    internal class PlaybackProgressTask(private val recordingManager: VoiceRecordingManager, private val duration: Int) : Runnable {
        override fun run() {
            if (recordingManager.isPlaying) {
                recordingManager.handler.postDelayed(this, 1000)
            }

            recordingManager.listener?.onProgress(recordingManager.mediaPlayer.currentPosition, duration)
        }

    }

    /**
     * The same loop for recording: it reschedules while recording is true and reports elapsed
     * milliseconds each time.
     */
    internal class RecordingTimerTask(private val recordingManager: VoiceRecordingManager) : Runnable {

        override fun run() {
            if (recordingManager.recording) {
                recordingManager.handler.postDelayed(this, 1000)
            }

            recordingManager.recordingListener?.invoke(Date().time - recordingManager.recordStartTime)
        }
    }

    var listener: PlaybackListener? = null

    private val fileExtension = ".aac"
    /**
     * Handler() binds to the Looper of the constructing thread, so the manager must be built on a
     * thread that has one.
     */
    private val handler = Handler()
    private var timerTask = RecordingTimerTask(this)
    private var progressTask: PlaybackProgressTask? =
        null
    private val mediaPlayer = MediaPlayer()

    fun setRecordingListener(recordingListener: ((Long) -> Unit)) {
        this.recordingListener = recordingListener
    }

    /**
     * setDataSource needs an idle player, so play works on a new instance or after stop, which
     * resets it; prepare blocks until the file is ready.
     */
    fun play(path: String) {
        mediaPlayer.apply {
            setDataSource(path)
            prepare()
            // On completion the listener gets the duration first, then stop resets the player and
            // cancels the progress ticks.
            setOnCompletionListener { listener?.onCompleted(duration);this@VoiceRecordingManager.stop() }

        }

        progressTask = PlaybackProgressTask(this, mediaPlayer.duration)
        mediaPlayer.start()
        handler.post(progressTask)

        listener?.onPlaying(mediaPlayer.currentPosition, mediaPlayer.duration)
    }

    /**
     * Both ticking tasks are cancelled before deletion; returns false when the path is missing or
     * is a directory.
     */
    fun deleteRecording(file: File): Boolean {
        progressTask?.also { progressTask -> handler.removeCallbacks(progressTask) }
        handler.removeCallbacks(timerTask)
        return if (file.exists() && file.isFile) {
            return file.delete()
        } else {
            false
        }
    }

    fun pause() {
        mediaPlayer.pause()
        listener?.onPaused(mediaPlayer.currentPosition)
        handler.removeCallbacks(progressTask)
    }

    fun resume() {
        mediaPlayer.start()
        handler.post(progressTask)
    }

    val isPlaying
        get() = mediaPlayer.isPlaying


    fun stop() {
        mediaPlayer.apply {
            stop()
            reset()
        }
        handler.removeCallbacks(progressTask)
    }

    fun cancelRecording() {
        recorder?.stop()
        recorder?.reset()
        handler.removeCallbacks(timerTask)
    }

    fun release() {
        stop()
        mediaPlayer.release()
    }

    fun discardRecorder() {
        recorder?.stop()
        recorder?.reset()
        handler.removeCallbacks(timerTask)
        recorder?.release()
    }

    /**
     * Any earlier recorder is released first. Source, format and encoder are set before the output
     * file and prepare, the order MediaRecorder needs; audio is mono AAC at 8000 Hz and 64 kbps.
     */
    fun startRecording(): String? {
        outputFile = null
        if (recorder != null) {
            recorder?.release()
            recorder = null
        }

        recorder = MediaRecorder()
        recorder!!.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC) // 设置所录制的声音的编码格式
            setAudioChannels(1)
            setAudioSamplingRate(8000) // 设置所录制的声音的采样率
            setAudioEncodingBitRate(64000)

            fileName = generateFileName()
            filePath = "${context.cacheDir.absolutePath}/$fileName"
            outputFile = File(filePath)
            setOutputFile(outputFile!!.absolutePath)
            prepare()
            recording = true
            start()
            recordStartTime = Date().time
            // Removing before posting keeps only one copy of the timer loop running.
            handler.removeCallbacks(timerTask)
            handler.post(timerTask)
            Log.d("voice", "start voice recording to file:${outputFile?.absolutePath}")
        }
        return outputFile?.absolutePath
    }

    /**
     * Returns -1 when stop throws, as MediaRecorder does when it captured no valid data, or when
     * the file is missing, not a file, or empty, in which case it is deleted. Otherwise the time
     * is cut to whole seconds: 3750 ms gives 3750 / 1000 * 1000 = 3000.
     */
    fun stopRecording(): Long {
        recording = false
        handler.removeCallbacks(timerTask)
        recorder?.let {
            recording = false
            try {
                it.stop()
            } catch (e: RuntimeException) {
                it.release()
                recorder = null
                outputFile?.delete()
                return -1
            }
            it.release()
            recorder = null
            if (outputFile == null) {
                return -1
            }
            outputFile!!.run {
                if (!exists()) {
                    return -1
                } else if (!isFile) {
                    return -1
                } else if (length() == 0L) {
                    delete()
                    return -1
                }
            }
        }
        // 录音时长按整秒取整
        val useTime = Date().time - recordStartTime
        val second = 1000
        return useTime / second * second
    }

}
