/*
 * Runs a voice call through the Hyphenate call manager from a single shared instance.
 * onActivityCreate prepares once: it reads the call extras, loops a ringback sound, starts a
 * handler thread and arms a 50-second hang-up. Make, answer, reject, end and release requests
 * become messages, so their SDK calls run one after another on that thread. A one-second tick on
 * weakHandler reports elapsed time to listeners and, for outgoing calls, requests a charge each
 * whole minute, while headset broadcasts move audio between headset, earpiece and speaker.
 * release() undoes all of this and clears isPrepare, so the next onActivityCreate prepares again.
 */
package com.norrovel.bananasays.message.ui.chat

import android.annotation.SuppressLint
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import android.support.v4.content.LocalBroadcastManager
import com.norrovel.bananasays.error.ApiException
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.data.api.ChargeApi
import com.norrovel.bananasays.message.data.local.IMVoiceChatRecordRepository
import com.norrovel.bananasays.message.ui.charge.NoticeActivity
import com.norrovel.bananasays.message.utilies.AudioRouter
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.message.widget.floating.FloatingService
import com.norrovel.proto.ChargeProto
import com.orhanobut.logger.Logger
import com.hyphenate.chat.EMCallStateChangeListener
import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.EMServiceNotReadyException
import com.hyphenate.exceptions.HyphenateException
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.android.utilities.WeakHandler
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.functions.Predicate

/**
 * The state of a headset broadcast: 1 connected, 0 disconnected. A Bluetooth headset sends its
 * state under its own extra, where any other state gives -1.
 */
internal fun headsetState(intent: Intent): Int =
    if (intent.action == BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED) {
        // A Bluetooth state other than connected or disconnected, such as connecting, maps to -1,
        // which the receiver in prepare ignores.
        when (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)) {
            BluetoothProfile.STATE_CONNECTED -> 1
            BluetoothProfile.STATE_DISCONNECTED -> 0
            else -> -1
        }
    } else {
        // A wired-headset broadcast carries its own state in "state"; a missing extra counts as 0,
        // which is treated as unplugged.
        intent.getIntExtra("state", 0)
    }

/**
 * The constructor is private, so getInstance is the only way to build it.
 */
class VoiceChatManager private constructor(val context: Context) {

    companion object {

        const val ACTION_CHANGE_CALL_ACCEPTED = "com.norrovel.bananasays.change_call_accepted"

        const val ACTION_CHANGE_CALL_STATE = "com.norrovel.bananasays.change_call_state"

        const val ACTION_CHANGE_CALL_DISCONNECTED = "com.norrovel.bananasays.change_call_state_disconnected"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: VoiceChatManager? = null

        @JvmStatic
        fun getInstance(context: Context): VoiceChatManager {
            // Double-checked locking: the unlocked read skips the lock once the @Volatile field is
            // set, and the second check inside the lock stops two threads that both saw null from
            // creating two instances.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // Storing the application context rather than the caller's context keeps
                        // an Activity from being held by this static field.
                        instance = VoiceChatManager(context.applicationContext)
                    }
                }
            }
            return instance!!
        }

        const val ACTION_VOICE_CHAT_ACTIVITY_CLOSE = "com.norrovel.banasays.voice_chat.close"

        /** handler what  */
        private const val MSG_CALL_MAKE_VIDEO = 0
        private const val MSG_CALL_MAKE_VOICE = 1
        private const val MSG_CALL_ANSWER = 2
        private const val MSG_CALL_REJECT = 3
        private const val MSG_CALL_END = 4
        private const val MSG_CALL_RELEASE_HANDLER = 5
    }

    /**
     * Elapsed-realtime timestamp taken by startCountDown; the tick measures call length from it.
     */
    private var base: Long = 0

    /**
     * Routes audio to headset, earpiece or speaker; getHeadsetType() returning nonzero is taken to
     * mean a headset is present.
     */
    private var voiceModeManager = AudioRouter.obtain(context)

    /**
     * Stream id of the looping ringback, kept so answer, reject, end and stopCallSounds can stop
     * it; playMakeCallSounds returns -1 here when play fails.
     */
    private var streamID: Int = 0

    private var callStateListener: EMCallStateChangeListener? = null

    private var callingStateListener: ((Boolean) -> Unit)? = null

    private var handler: Handler? = null

    var isCalling: Boolean = false
        private set

    var isInComingCall = false

    var isHandsfreeState: Boolean = false

    private var isPrepare: Boolean = false

    var isMuteState: Boolean = false

    private var isStartCountDown: Boolean = false

    private var soundPool: SoundPool? = null

    private var callHandlerThread: HandlerThread? = null

    /**
     * Sample id returned by soundPool.load for the ringback, passed to play once loading
     * completes.
     */
    private var outgoing: Int = 0

    /**
     * Armed for 50 s in prepare; if neither an answer nor clearTimeOutHangUp removes it first, it
     * queues MSG_CALL_END and the call is ended and released.
     */
    private val timeoutHangup = object : Runnable {
        override fun run() {
            handler?.sendEmptyMessage(MSG_CALL_END)
        }
    }

    var username: String = ""

    var fromChatUserId: String = ""

    var toChatUserId: String = ""

    private val weakHandler = WeakHandler()

    private val onUpdateTimeListeners = arrayListOf<(Long) -> Unit>()

    private val tickRunnable = object : Runnable {

        override fun run() {
            // Once stopCountDown clears the flag, a tick that was already queued does nothing and
            // posts no follow-up, so the loop stops.
            if (isStartCountDown) {
                val timeNum = SystemClock.elapsedRealtime() - base

                // Listeners are iterated under the list's lock, matching the clear() in release().
                synchronized(onUpdateTimeListeners) {
                    for (listener in onUpdateTimeListeners) {
                        listener(SystemClock.elapsedRealtime() - base)
                    }
                }

                // Reschedules itself about once a second, so the loop lasts as long as
                // isStartCountDown stays true.
                weakHandler.postDelayed(this, 1000)


                /**
                 * 通话每满一分钟请求一次扣费
                 **/
                if (timeNum / 1000 * 1000 % 60000 == 0L) {
                    requestVoiceExpense()
                }
            }
        }
    }

    private fun playMakeCallSounds(): Int {
        // play make call sound
        try {
            // Before ringing, a present headset gets the ringback; otherwise it plays on the
            // speaker.
            if (voiceModeManager.getHeadsetType() != 0) {
                voiceModeManager.routeToHeadset()
            } else {
                voiceModeManager.routeToSpeaker()
            }

            // Left and right volume 0.3, priority 1, loop -1 (repeat until stopped), normal rate
            // 1f. A null soundPool or any other failure falls into the catch and gives -1.
            return soundPool!!.play(outgoing, 0.3f, 0.3f, 1, -1, 1f)
        } catch (e: Exception) {
            return -1
        }
    }

    @SuppressLint("HandlerLeak")
    private fun prepare(intent: Intent) {
        fromChatUserId = intent.getStringExtra("from") ?: ""
        toChatUserId = intent.getStringExtra("to") ?: ""
        isInComingCall = intent.getBooleanExtra("isComingCall", false)
        // From Lollipop the builder allows up to three streams at once; older devices get a single
        // stream on the music channel.
        soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder().apply {
                setMaxStreams(3)
            }.build()
        } else {
            @Suppress("DEPRECATION")
            SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }

        // All call-manager actions below run on this dedicated looper, one message at a time, in
        // the order they were sent.
        callHandlerThread = HandlerThread("callHandlerThread")
        callHandlerThread!!.start()
        val looper = callHandlerThread!!.looper
        handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                var toastMessage: String?
                when (msg.what) {
                    MSG_CALL_MAKE_VOICE -> {
                        changeCallingState(true)
                        try {
                            EMClient.getInstance().callManager().makeVoiceCall(toChatUserId)
                        } catch (e: EMServiceNotReadyException) {
                            e.printStackTrace()
                            // Maps the SDK's error code to a localized message; any code not
                            // listed shows the exception's own message instead.
                            toastMessage = if (e.errorCode == 802) {
                                context.resources.getString(R.string.msg_the_other_is_not_online)
                            } else if (e.errorCode == 201) {
                                context.resources.getString(R.string.msg_is_not_yet_connected_to_the_server)
                            } else if (e.errorCode == 101) {
                                context.resources.getString(R.string.msg_illegal_user_name)
                            } else if (e.errorCode == 801) {
                                context.resources.getString(R.string.msg_the_other_is_on_the_phone)
                            } else if (e.errorCode == 2) {
                                context.resources.getString(R.string.msg_can_not_connect_chat_server_connection)
                            } else {
                                e.message
                            }
                            ToastUtils.show(toastMessage)
                        }
                    }

                    MSG_CALL_ANSWER -> {
                        // Counting starts and audio moves to the earpiece before the answer is
                        // attempted; the 50-second hang-up and the ringback are cancelled here
                        // too.
                        startCountDown()
                        closeSpeakerOn()
                        removeCallbacks(timeoutHangup)
                        soundPool?.stop(streamID)
                        changeCallingState(true)
                        try {
                            //接听电话
                            EMClient.getInstance().callManager().answerCall()
                        } catch (e: Exception) {
                            ToastUtils.show("接收电话发生了一个错误 ${e.message}")
                            e.printStackTrace()
                            // A failed answer releases everything, so the caller gets no further
                            // callbacks for this call.
                            release()
                        }
                    }

                    MSG_CALL_REJECT -> {
                        soundPool?.stop(streamID)
                        try {
                            EMClient.getInstance().callManager().rejectCall()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            toastMessage = "拒绝通话时,发生了一个未知错误"
                            ToastUtils.show(toastMessage)
                            release()
                        }
                    }

                    MSG_CALL_END -> {
                        stopCountDown()
                        soundPool?.stop(streamID)
                        changeCallingState(false)
                        try {
                            EMClient.getInstance().callManager().endCall()
                            // release() runs whether endCall succeeds or throws; only the failure
                            // also shows a toast.
                            release()
                        } catch (e: Exception) {
                            release()
                            toastMessage = "结束通话时,发生了一个未知错误"
                            ToastUtils.show(toastMessage)
                        }
                    }

                    // Last message this thread handles: it ends any call still open, ignoring
                    // failures, then drops every queued action and the timeout before quitting its
                    // looper.
                    MSG_CALL_RELEASE_HANDLER -> {
                        try {
                            EMClient.getInstance().callManager().endCall()
                        } catch (e: Exception) {

                        }
                        removeCallbacks(timeoutHangup)

                        removeMessages(MSG_CALL_MAKE_VIDEO)
                        removeMessages(MSG_CALL_MAKE_VOICE)
                        removeMessages(MSG_CALL_ANSWER)
                        removeMessages(MSG_CALL_REJECT)
                        removeMessages(MSG_CALL_END)

                        callHandlerThread?.quit()
                        callHandlerThread = null
                    }
                }
            }
        }
        // Loading is asynchronous; the ringback starts only in the load-complete callback below,
        // and streamID is set there.
        outgoing = soundPool!!.load(context.applicationContext,
                R.raw.msg_calling, 1)
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            streamID = playMakeCallSounds()
        }

        handler!!.removeCallbacks(timeoutHangup)
        // Armed for both directions, so an unanswered outgoing or incoming call ends after 50 s.
        handler!!.postDelayed(timeoutHangup, 50000)
        // Only the caller places the call; on the incoming side the call already exists and is
        // answered or rejected by later messages.
        if (!isInComingCall) {// outgoing call
            handler!!.sendEmptyMessage(MSG_CALL_MAKE_VOICE)
        }

        // username holds the other party: the sender on an incoming call, the receiver on an
        // outgoing one.
        username = if (isInComingCall) fromChatUserId else toChatUserId


        val applicationContext = context.applicationContext
        callStateListener = CallStateListener(applicationContext,
                LocalBroadcastManager.getInstance(context), this)
        // The listener gets this manager and a local broadcaster, linking SDK call-state changes
        // back to this object; release() removes it again.
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener)

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_HEADSET_PLUG)
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        }
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action?:return) {
                    Intent.ACTION_HEADSET_PLUG, BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                        // Routing rule: plugged in (1) goes to the headset; unplugged (0) during a
                        // counted call follows handsfree, earpiece when off and speaker when on;
                        // unplugged before the count starts goes to the speaker, where the
                        // ringback plays. -1 changes nothing.
                        var state = headsetState(intent)
                        when {
                            state == 1 -> voiceModeManager.routeToHeadset()
                            state == 0 && isStartCountDown -> {
                                if (!isHandsfreeState) {
                                    voiceModeManager.routeToEarpiece()
                                } else {
                                    voiceModeManager.routeToSpeaker()
                                }
                            }
                            state == 0 && !isStartCountDown -> {
                                voiceModeManager.routeToSpeaker()
                            }
                        }
                    }
                }
            }
        }
        // Unregistered and nulled in release(), which checks for null first.
        context.registerReceiver(broadcastReceiver, intentFilter)

        // Marks preparation done so a later onActivityCreate replays call state instead of
        // preparing again.
        isPrepare = true
    }


    /**
     * Created on first use; it is needed both for per-minute charges and for uploadCharges in
     * release().
     */
    private val chargeService by lazy {
        (context.getService("NetworkManager") as NetworkManager).create(ChargeApi::class.java)
    }

    private val voiceChatRecordRepository by lazy { IMVoiceChatRecordRepository.instance }

    /**
     * Id of the charge order returned by the server; -1 means none yet. After the first success
     * every later minute is sent under this id, and release() resets it.
     */
    private var key: Int = -1

    private var broadcastReceiver: BroadcastReceiver? = null

    private fun requestVoiceExpense() {
        Logger.d("isInComingCall : $isInComingCall")
        // Only the caller is charged; an incoming call never sends a request.
        if (!isInComingCall) {
            val builder = ChargeProto.SoundExpenseRequest.newBuilder()
                    .setReciverId(toChatUserId.toInt())
            if (key != -1) {
                builder.id = key
            }
            chargeService.createSoundOrder(builder.build())
                    .filter(Predicate<ChargeProto.SoundExpenseResponse> { ResultUtils.checkResult(it, it.result) })
                    .compose(RxSchedulers.getObservableTransformer())
                    .subscribe(object : SimpleObserver<ChargeProto.SoundExpenseResponse>() {
                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            // Server error 8000 ends the call. Any other failure records the
                            // minute locally under the current key, to be sent later by
                            // uploadCharges in release().
                            if (throwable is ApiException && throwable.errorCode == 8000) {
                                onCallEnd()
                            } else {
                                voiceChatRecordRepository.addCallMinute(key.toString())
                            }
                        }

                        override fun onSuccess(resp: ChargeProto.SoundExpenseResponse) {
                            key = resp.id
                            // enoughFlag 1 opens the low-balance notice while the call goes on.
                            if (resp.enoughFlag == 1) {
                                //需要续费
                                showChargeDialog(context)
                            }
                        }
                    })
        }
    }

    private fun showChargeDialog(context: Context) {
        Intent(context, NoticeActivity::class.java).apply {
            putExtra("mode", 0)
            putExtra("notice","您的余额即将耗尽")
            // Needed because context here is the application context, which is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    fun addOnUpdateTimeListener(listener: (Long) -> Unit) {
        onUpdateTimeListeners.add(listener)
    }

    /**
     * Updates the read-only isCalling flag and tells the single registered listener, if any.
     */
    internal fun changeCallingState(isCalling: Boolean) {
        this.isCalling = isCalling
        callingStateListener?.invoke(isCalling)
    }

    /**
     * Toggles between speaker and earpiece and flips the flag to match.
     */
    fun changeHandsfreeState() {
        if (isHandsfreeState) {
            closeSpeakerOn()
            isHandsfreeState = false
        } else {
            openSpeakerOn()
            isHandsfreeState = true
        }
    }

    /**
     * Toggles sending the microphone's audio. The flag flips even when the SDK call throws, so it
     * records what was requested.
     */
    fun changeVoiceTransfer() {
        if (isMuteState) {
            try {
                EMClient.getInstance().callManager().resumeVoiceTransfer()
            } catch (e: HyphenateException) {
                e.printStackTrace()
                ToastUtils.show("打开声音处理失败")
            }
            isMuteState = false
        } else {
            try {
                EMClient.getInstance().callManager().pauseVoiceTransfer()
            } catch (e: HyphenateException) {
                e.printStackTrace()
                ToastUtils.show("静音声音处理失败")
            }
            isMuteState = true
        }
    }

    fun clearTimeOutHangUp() {
        handler?.removeCallbacks(timeoutHangup)
    }

    fun closeSpeakerOn() {
        voiceModeManager.routeToEarpiece()
    }

    /**
     * True from the moment counting starts, whether through onCallAnswer or MSG_CALL_ANSWER, until
     * stopCountDown.
     */
    fun isAcpetVoiceChating(): Boolean {
        return isStartCountDown
    }

    fun onActivityCreate(intent: Intent) {
        // When already prepared, the current SDK call state is pushed through the listener again
        // with a null error, so a recreated screen catches up.
        if (isPrepare){
            EMClient.getInstance().callManager().let {
                callStateListener?.onCallStateChanged(it.callState, null)
            }
        }
        if (!isPrepare) {
            prepare(intent)
        }
        Logger.d("changeState : ${EMClient.getInstance().callManager().callState}")
    }

    fun onCallAnswer() {
        // startCountDown is @Synchronized and skips if already started, so this call and the one
        // inside MSG_CALL_ANSWER start the timer once.
        handler?.sendEmptyMessage(MSG_CALL_ANSWER)
        startCountDown()
    }

    fun onCallEnd() {
        handler?.sendEmptyMessage(MSG_CALL_END)
    }

    fun onCallReject() {
        handler?.sendEmptyMessage(MSG_CALL_REJECT)
    }

    fun openSpeakerOn() {
        voiceModeManager.routeToSpeaker()
    }

    /**
     * Tear-down order matters: the release message is sent before handler is nulled, so the thread
     * can still end the call and quit its looper.
     */
    fun release() {
        stopCountDown()
        synchronized(onUpdateTimeListeners) {
            onUpdateTimeListeners.clear()
        }
        soundPool?.release()
        EMClient.getInstance().callManager().setPushProvider(null)
        EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener)
        handler?.sendEmptyMessage(MSG_CALL_RELEASE_HANDLER)
        callStateListener = null
        key = -1
        val intent = Intent(context, FloatingService::class.java)
        context.stopService(intent)
        soundPool = null
        handler = null
        // Setting isMuteState to true before changeVoiceTransfer() makes that toggle take its
        // resume branch, which leaves voice transfer on and isMuteState false.
        isPrepare = true
        isMuteState = true
        changeVoiceTransfer()
        isHandsfreeState = false
        // With isPrepare false the next onActivityCreate runs prepare() again with its new intent.
        isPrepare = false
        isInComingCall = false
        //发送广播
        val intent1 = Intent(ACTION_VOICE_CHAT_ACTIVITY_CLOSE)
        // Sent locally to tell an open voice-chat screen to close.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent1)
        /**
         * 上传通话记录
         */
        voiceChatRecordRepository.uploadCharges(chargeService)
        changeCallingState(false)
        if (broadcastReceiver != null){
            context.unregisterReceiver(broadcastReceiver)
            broadcastReceiver = null
        }
    }

    fun removeUpdateTimeListener(listener: (Long) -> Unit) {
        onUpdateTimeListeners.remove(listener)
    }

    /**
     * Posts to weakHandler, the handler that also drives the tick.
     */
    fun runOnUiThread(runnable: Runnable) {
        weakHandler.post(runnable)
    }

    fun setCallingStateListener(listener: ((Boolean) -> Unit)?) {
        this.callingStateListener = listener
    }

    @Synchronized
    fun startCountDown() {
        if (!isStartCountDown) {
            base = SystemClock.elapsedRealtime()
            isStartCountDown = true
            weakHandler.post(tickRunnable)
        }
    }

    fun stopCallSounds() {
        soundPool?.stop(streamID)
    }

    /**
     * Cancels the pending tick; listeners are kept, and only release() clears them.
     */
    fun stopCountDown() {
        if (isStartCountDown) {
            isStartCountDown = false
            weakHandler.removeCallbacks(tickRunnable)
        }
    }
}
