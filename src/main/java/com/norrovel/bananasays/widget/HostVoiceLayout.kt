/*
 * Records a voice clip and then plays it back, with one state field driving every step. Clicks on
 * the record button advance currentState, and a callback on that field runs setUIStatue, which
 * calls VoiceRecordingManager and swaps the button icon and label. The manager's recording and
 * playback listeners feed whole seconds and a 0–100 progress value into private observables, whose
 * callbacks write the time labels and the seek bar. voiceUri and voiceDuration are the public
 * results, and the delete button returns everything to RECORD_NORMAL, which deletes the file. The
 * manager is released on destroy only if bindLifecycle has been called.
 */
package com.norrovel.bananasays.widget

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.databinding.Observable
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageButton
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.VoiceRecordingManager
import io.github.evnevan.android.utilities.ToastUtils
import java.io.File

/**
 * HostVoiceLayout is a complete composite component for recording and playing back audio.
 * It manages the UI (record/play button, delete button) and delegates the recording/playback
 * to a VoiceRecordingManager. An observable 'voiceUri' property holds the recorded file path,
 * which is set when recording starts.
 */
class HostVoiceLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    // Observable holding the recorded file URI.
    var voiceUri = ObservableField<String>("")
    // An observable exposing the recording duration in seconds.
    var voiceDuration = ObservableInt(0)


    // Internal observables for UI updates.
    private val progress = ObservableInt(0)
    /**
     * Shown in the end-time label: 60 while recording, where it is the recording cap, then the
     * clip length in seconds after recording stops, and 60 again after resetRecordingUi.
     */
    private val maxDuration = ObservableInt(60)
    private val elapsedTime = ObservableInt(0)
    /**
     * Holds the component's mode. A set to a different value runs setUIStatue through the callback
     * in bindObservables, and setting the same value does not notify, so repeated calls such as
     * onPlaying do not run a state's actions twice.
     */
    private val currentState = ObservableField<VideoState>(VideoState.RECORD_NORMAL)

    // UI component references.
    private lateinit var startTimeView: TextView
    private lateinit var endTimeView: TextView
    private lateinit var recordTextView: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var recordButton: AppCompatImageButton
    private lateinit var deleteButton: AppCompatImageButton

    // The VoiceRecordingManager that handles both recording and playback.
    private val recorder: VoiceRecordingManager

    /**
     * The layout is inflated first so findViewById can find its children, the views are assigned
     * before any callback can use them, and the recorder exists before bindListeners registers on
     * it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.mix_layout_voice, this, true)
        recorder = VoiceRecordingManager(context)
        initViews()
        bindObservables()
        bindListeners()
    }

    private fun initViews() {
        // Initialize UI references and set up touch blocking.
        startTimeView = findViewById(R.id.tvStartTime)
        endTimeView = findViewById(R.id.tvEndTime)
        recordTextView = findViewById(R.id.tvRecord)
        seekBar = findViewById(R.id.seekBarRecord)
        recordButton = findViewById(R.id.ibtRecording)
        deleteButton = findViewById(R.id.ibtDeleteRecord)
        // TouchBlocker consumes every touch, so the seek bar only displays progress and cannot be
        // dragged.
        seekBar.setOnTouchListener(TouchBlocker)
        seekBar.max = 100 // Using 100 as maximum for percentage-based progress.
        deleteButton.visibility = View.GONE
        recordButton.setImageDrawable(
            ContextCompat.getDrawable(
                getContext(),
                R.drawable.icon_record_start
            )
        )
        recordTextView.text = resources.getString(R.string.str_click_record_voice)

        // Force initial notification of the internal observables.
        currentState.notifyChange()
        elapsedTime.notifyChange()
        maxDuration.notifyChange()
        progress.notifyChange()
    }

    private fun bindObservables() {
        currentState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The notification runs synchronously inside currentState.set, so exceptions from
                // setUIStatue surface at whoever set the state. currentState is only ever set to
                // non-null values, so the !! holds.
                setUIStatue(currentState.get()!!)
            }
        })
        maxDuration.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Appends a double-prime seconds mark, so 60 is shown as 60″.
                endTimeView.text = "${maxDuration.get()}″"
            }
        })
        elapsedTime.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                startTimeView.text = "${elapsedTime.get()}″"
            }
        })
        progress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                seekBar.progress = progress.get()
            }
        })
    }

    private fun bindListeners() {
        // Set up recording listener to update UI during recording.
        recorder.setRecordingListener { time ->
            val seconds = (time / 1000).toInt()
            Log.d("time", seconds.toString())
            // Past the limit, currentState moves to RECORD_COMPLETE, so the next click starts
            // playback.
            if (seconds > 60) {
                // Show the playback UI once the maximum duration is exceeded.
                currentState.set(VideoState.RECORD_COMPLETE)
            }
            // The value is a percentage of the 60-second cap: 30 s gives 50, and 61 s gives 101,
            // which SeekBar clamps to its max of 100.
            progress.set((seconds / 60.0f * 100).toInt())
            elapsedTime.set(seconds)
        }

        // Set up playback listener for updating UI during playback.
        recorder.listener = (object : VoiceRecordingManager.PlaybackListener {
            override fun onPaused(currentPosition: Int) {
                // When paused, switch state to play-pause.
                currentState.set(VideoState.PLAY_PAUSE)
            }

            override fun onPlaying(currentPosition: Int, read: Int) {
                currentState.set(VideoState.PLAY_PLAYING)
            }

            override fun onCompleted(read: Int) {
                currentState.set(VideoState.PLAY_NORMAL)
            }

            // Values are in milliseconds: a position of 2500 in a 10000 clip gives an elapsed time
            // of 2 and a progress of 25. The float division does not throw when duration is 0.
            override fun onProgress(currentPosition: Int, duration: Int) {
                elapsedTime.set((currentPosition / 1000f).toInt())
                progress.set((currentPosition * 1f / duration * 100).toInt())
            }
        })

        recordButton.setOnClickListener {
            // Advance the state: NORMAL -> RECORDING -> COMPLETE -> PLAYING, then toggle PAUSE <-> RESUME.
            val currentValue = currentState.get() ?: return@setOnClickListener
            // PLAY_COMPLETE moves to PLAY_NORMAL, so playing again from there takes a second
            // click. A null state or any state not listed leaves the click without effect.
            val nextState = when (currentValue) {
                VideoState.RECORD_NORMAL -> VideoState.RECORD_RECORDING
                VideoState.RECORD_RECORDING -> VideoState.RECORD_COMPLETE
                VideoState.RECORD_COMPLETE, VideoState.PLAY_NORMAL -> VideoState.PLAY_PLAYING
                VideoState.PLAY_PLAYING, VideoState.PLAY_RESUME -> VideoState.PLAY_PAUSE
                VideoState.PLAY_PAUSE -> VideoState.PLAY_RESUME
                VideoState.PLAY_COMPLETE -> VideoState.PLAY_NORMAL
                else -> return@setOnClickListener
            }
            currentState.set(nextState)
        }

        // Moving to RECORD_NORMAL runs discardRecording and then resetRecordingUi. If the state is
        // already RECORD_NORMAL nothing is notified, and the button is hidden in that state
        // anyway.
        deleteButton.setOnClickListener {
            currentState.set(VideoState.RECORD_NORMAL)
        }
    }

    // Called when recording finishes. Updates UI to show play ready state.
    private fun showPlayReady() {
        // stopRecording's result is divided by 1000 and truncated, so 12800 gives 12. That value
        // goes to voiceDuration and to the end label.
        val seconds = recorder.stopRecording() / 1000f
        val duration = seconds.toInt()
        voiceDuration.set(duration)
        maxDuration.set(duration)
        elapsedTime.set(0)
        progress.set(0)
        deleteButton.visibility = View.VISIBLE
        recordTextView.text = resources.getString(R.string.str_start_play_voice)
        recordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_voice_play))
    }

    // Called when recording starts.
    private fun startRecording() {
        // Start recording and assign the file URI.
        val uri = recorder.startRecording() ?: throw IllegalArgumentException("voice record Uri error")
        // The path is stored as soon as recording starts, so it is non-empty before stopRecording.
        // discardRecording uses this to find the file to delete.
        voiceUri.set(uri)
        recordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_voice_stop))
        recordTextView.text = resources.getString(R.string.str_stop_record_voice)
    }

    // Called when playback starts.
    private fun startPlayback() {
        deleteButton.visibility = View.VISIBLE
        // Playback errors are logged and shown as a toast with the exception message. The state
        // stays PLAY_PLAYING.
        try {
            recorder.play(voiceUri.get()!!)
        } catch (e: Exception) {
            Log.d("HostVoiceLayout", e.toString())
            ToastUtils.show("播放失败" + e.message)
        }
    }

    // Called when the recording is discarded.
    private fun discardRecording() {
        // A file is deleted only when a path was stored. voiceUri starts as "" and only holds
        // strings, so the !! holds.
        if (voiceUri.get()!!.isNotEmpty()) {
            recorder.deleteRecording(File(voiceUri.get()))
        }
        voiceUri.set("")
        voiceDuration.set(0)
    }

    /**
     * Restores the record-start look and the 60-second cap, hides the delete button, then stops
     * playback and cancels any recording in progress.
     */
    private fun resetRecordingUi() {
        recordButton.setImageDrawable(
            ContextCompat.getDrawable(
                getContext(),
                R.drawable.icon_record_start
            )
        )
        recordTextView.setText(R.string.str_click_record_voice)
        elapsedTime.set(0)
        maxDuration.set(60)
        progress.set(0)
        deleteButton.visibility = View.GONE
        recorder.stop()
        recorder.cancelRecording()
    }

    // Sets the UI according to the current state.
    private fun setUIStatue(state: VideoState) {
        when (state) {
            VideoState.RECORD_NORMAL -> {
                // The file is deleted and the outputs cleared before the recorder is stopped and
                // cancelled in resetRecordingUi.
                discardRecording()
                resetRecordingUi()
            }

            VideoState.RECORD_RECORDING -> startRecording()
            VideoState.RECORD_COMPLETE -> showPlayReady()
            // Reached from a click in PLAY_COMPLETE or from the manager's onCompleted. It rewinds
            // the display and stops the recorder, so the next click plays from the start.
            VideoState.PLAY_NORMAL -> {
                elapsedTime.set(0)
                progress.set(0)
                recordTextView.text = resources.getString(R.string.str_start_play_voice)
                recordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_voice_play))
                recorder.stop()
            }

            // Reached from a click in RECORD_COMPLETE or PLAY_NORMAL, and also from onPlaying when
            // the state was different before.
            VideoState.PLAY_PLAYING -> {
                recordTextView.text = resources.getString(R.string.str_pause_voice)
                recordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_voice_pause))
                startPlayback()
            }

            VideoState.PLAY_PAUSE -> {
                recordTextView.text = resources.getString(R.string.str_pause_voice)
                recordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_voice_play))
                recorder.pause()
            }

            VideoState.PLAY_RESUME -> {
                recordTextView.text = resources.getString(R.string.str_pause_voice)
                recordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_voice_pause))
                recorder.resume()
            }

            VideoState.PLAY_COMPLETE -> {
                progress.set(0)
                elapsedTime.set(0)
                recordTextView.text = resources.getString(R.string.str_start_play_voice)
                recordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_voice_play))
                recorder.stop()
            }

            else -> {
            }
        }
    }

    /**
     * Registers an observer that releases the manager and its recorder on ON_DESTROY. Without this
     * call the view never releases them itself.
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                recorder.release()

                recorder.discardRecorder()
            }
        })
    }

    // Touch blocker to disable manual seeking.
    private object TouchBlocker : View.OnTouchListener {
        /**
         * Returning true marks every event as handled, so the SeekBar never sees drags or taps.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return true
        }
    }
}
