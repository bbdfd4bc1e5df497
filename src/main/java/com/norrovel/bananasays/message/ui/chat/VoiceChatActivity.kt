/*
 * Shows one voice call: the other party's avatar, name and gender/age badge, the running call
 * time, and buttons to answer, reject, hang up, switch hands-free and mute. Call actions and state
 * live in the shared VoiceChatManager; the activity forwards taps to it and redraws from its
 * flags. Call progress arrives as local broadcasts, and headset plug or Bluetooth changes arrive
 * as system broadcasts; both receivers are unregistered at ON_DESTROY. The call can be moved to a
 * floating window through FloatingService, which needs the overlay permission; the activity then
 * finishes.
 */
package com.norrovel.bananasays.message.ui.chat

import android.annotation.TargetApi
import android.app.Application
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.Observable
import android.databinding.ObservableField
import android.databinding.ViewDataBinding
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.content.LocalBroadcastManager
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.badge.GenderBadgeStyle
import com.norrovel.bananasays.message.data.api.UserApi
import com.norrovel.bananasays.message.data.entity.IMUserInfo
import com.norrovel.bananasays.message.data.local.IMUserRepository
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.message.utilies.AudioRouter
import com.norrovel.bananasays.message.widget.floating.FloatingService
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.ViewFinderDelegate as BindView
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@StatusColor(isDarkMode = false, isFitSystem = false, isTrans = true)
class VoiceChatActivity : AbstractActivity<ViewDataBinding>(), View.OnClickListener {
    companion object {
        /**
         * Matches the result from the system overlay-permission settings page opened by
         * checkPermission to its handling in onActivityResult.
         */
        private const val ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469
    }

    private val avatar by BindView<MiddlewareView>(R.id.avatar)
    private val tvUserName by BindView<TextView>(R.id.tvUserName)
    private val tvCallTime by BindView<TextView>(R.id.tvCallTime)
    private val tvCallState by BindView<TextView>(R.id.tvCallState)
    private val callingContainer by BindView<View>(R.id.callingContainer)
    private val ivVoiceChatMute by BindView<ImageView>(R.id.ivVoiceChatMute)
    private val ivVoiceChatHangUp by BindView<ImageView>(R.id.ivVoiceChatHangUp)
    private val ivVoiceChatMode by BindView<ImageView>(R.id.ivVoiceChatMode)
    private val ivZoomImage by BindView<ImageView>(R.id.ivZoomImage)
    private val tvGenderAge by BindView<TextView>(R.id.tvGenderAge)

    private val beCalledContainer by BindView<View>(R.id.beCalledContainer)
    private val ivVoiceAnswer by BindView<ImageView>(R.id.ivVoiceAnswer)
    private val ivBeCalledHangUp by BindView<ImageView>(R.id.ivBeCalledHangUp)

    /**
     * Shared per application context, so state such as the hands-free and mute flags outlives this
     * activity and is read back in init.
     */
    private val voiceChatManager by lazy {
        VoiceChatManager.getInstance(applicationContext)
    }

    private val voiceModeManager by lazy {
        AudioRouter.obtain(applicationContext)
    }

    /**
     * Read before any network lookup in loadUser; network results are saved back here.
     */
    val repository = IMUserRepository.instance

    /**
     * Built on first use, which happens only when loadUser finds no cached user for a non-empty
     * id.
     */
    val userService by lazy {
        val networkManager: NetworkManager = (applicationContext as Application).getService("NetworkManager")
        networkManager.create(UserApi::class.java)
    }

    /** 业务无关变量 */
    private val imageLoader by lazy {
        application.getService<ImageLoaderManager>("ImageLoaderManager")
    }

    /**
     * Both format elapsed milliseconds as if they were a time of day, which works only because
     * initVariables moves them to GMT+00:00.
     */
    private val hhFormatter = SimpleDateFormat("HH:mm:ss", Locale.CHINESE)
    private val mmFormatter = SimpleDateFormat("mm:ss", Locale.CHINESE)

    /**
     * Receives the elapsed call time in milliseconds. The integer hour count picks the pattern:
     * 3,599,000 ms gives 0 hours and "59:59", while 3,725,000 ms gives 1 hour and "01:02:05". It
     * is kept in a field so the same instance can be removed in onDestroy.
     */
    private val runnable = { updateTime: Long ->
        tvCallTime.text = (
                if ((updateTime / 1000 / 60 / 60) > 0) {
                    hhFormatter
                } else {
                    mmFormatter
                }).format(updateTime)
    }

    /**
     * Setting this fires the callback added in subscribeOnUi, which fills the avatar, name and
     * badge.
     */
    private val toChatUser = ObservableField<IMUserInfo>()

    override val resId: Int = R.layout.msg_voice_chat_activity

    /**
     * Only acts on API 23+. Without overlay permission it opens the settings page and waits for
     * onActivityResult. With the permission it starts the floating window and closes this screen.
     * Below API 23 nothing happens.
     */
    private fun checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)), ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE)
            } else {
                //已有权限
                startService(Intent(this, FloatingService::class.java))
                finish()
            }
        }
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // With a zero-offset zone, 0 ms formats as "00:00" and not as the device's local clock
        // time.
        hhFormatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
        mmFormatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
        // subscribeOnUi hands the intent to the manager via onActivityCreate before init reads the
        // manager's incoming-call, hands-free and mute flags.
        subscribeOnUi()
        init()

        // A denied microphone permission only shows a toast; the call screen stays open.
        PermissionRequester(this).request(android.Manifest.permission.RECORD_AUDIO).subscribe { granted ->
            if (!granted) {
                ToastUtils.show("麦克风权限获取失败,请手动开启哦~！")
            }
        }

    }

    private fun init() {
        // An incoming call shows the answer/reject pair; an outgoing call shows the in-call
        // controls directly.
        if (voiceChatManager.isInComingCall) {//被叫
            beCalledContainer.visibility = View.VISIBLE
            callingContainer.visibility = View.INVISIBLE
        } else {//主叫
            beCalledContainer.visibility = View.INVISIBLE
            callingContainer.visibility = View.VISIBLE
        }

        // Icons follow the manager's current flags, so reopening the screen mid-call shows the
        // existing hands-free and mute settings.
        if (voiceChatManager.isHandsfreeState) {
            ivVoiceChatMode.setImageResource(R.drawable.msg_ic_voice_mode_press)
        } else {
            ivVoiceChatMode.setImageResource(R.drawable.msg_ic_voice_mode)
        }

        if (voiceChatManager.isMuteState) {
            ivVoiceChatMute.setImageResource(R.drawable.msg_ic_voice_mute_press)
        } else {
            ivVoiceChatMute.setImageResource(R.drawable.msg_ic_voice_mute)
        }

        loadUser(voiceChatManager.username)

        ivVoiceAnswer.setOnClickListener(this)
        ivBeCalledHangUp.setOnClickListener(this)
        ivVoiceChatHangUp.setOnClickListener(this)
        ivVoiceChatMode.setOnClickListener(this)
        ivVoiceChatMute.setOnClickListener(this)

        // Mode and mute stay disabled and dimmed until the change_call_accepted broadcast
        // re-enables them.
        ivVoiceChatMode.isEnabled = false
        ivVoiceChatMode.alpha = 0.5f

        ivVoiceChatMute.isEnabled = false
        ivVoiceChatMute.alpha = 0.5f

    }

    /**
     * The local repository is checked first. On a miss with a non-empty id, the id is parsed as a
     * decimal integer for the request, so a non-numeric id throws NumberFormatException here. An
     * empty id with no cached user sets null, which the callback ignores.
     */
    private fun loadUser(to: String) {
        val user = repository.getUserInfo(to)
        if (user == null && to.isNotEmpty()) {
            val req = MeProto.AnyBodyUserInfoRequest.newBuilder()
                    .setUserid(Integer.parseInt(to))
                    .build()
            userService.getUserInfo(req)
                    .compose(this.observableBindLifecycleWithSwitchSchedule())
                    .subscribe(object : SimpleObserver<MeProto.AnyBodyUserInfoResponse>() {
                        override fun onSuccess(r: MeProto.AnyBodyUserInfoResponse) {
                            // Saving the abstract lets later loads of the same user skip the
                            // network.
                            repository.saveUserAbstract(r.userAbstract)
                            toChatUser.set(IMUserInfo.convertUserAbstract2IMUserInfo(r.userAbstract))
                        }
                    })
        } else {
            toChatUser.set(user)
        }
    }

    private fun subscribeOnUi() {

        // The manager calls this listener with the elapsed milliseconds on each time update.
        voiceChatManager.addOnUpdateTimeListener(runnable)
        voiceChatManager.onActivityCreate(intent)
        toChatUser.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                val imUserInfo = toChatUser.get()
                if (null != imUserInfo) {
                    imageLoader.load(avatar, imUserInfo.headurl, ImageOptions().apply { isCircle = true })
                    tvUserName.text = imUserInfo.username
                    GenderBadgeStyle.applyGenderBadge(tvGenderAge,
                            UserInfoProto.EnumGender.forNumber(imUserInfo.gender) ?: UserInfoProto.EnumGender.UNKNOWN,
                            imUserInfo.age)
                }
            }

        })

        // Moves the call to the floating window, subject to the overlay permission.
        ivZoomImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                checkPermission()
            }

        })

        val nextReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts without an action are ignored.
                when (intent.action ?: return) {
                    "com.norrovel.banasays.voice_chat.close" -> {
                        // The fade is started but finish() follows immediately, without waiting
                        // for the 800 ms animation.
                        val animation = AlphaAnimation(1F, 0F)
                        animation.duration = 800
                        findViewById<View>(R.id.rootLayout).startAnimation(animation)
                        finish()

                    }
                    "com.norrovel.bananasays.change_call_state_disconnected" -> {
                        tvCallState.visibility = View.VISIBLE
                        tvCallTime.visibility = View.GONE
                    }
                    "com.norrovel.bananasays.change_call_accepted" -> {
                        // The hands-free toggle is enabled only when getHeadsetType returns 0, the
                        // same value the headset receiver treats as unplugged.
                        if (voiceModeManager.getHeadsetType() == 0) {
                            ivVoiceChatMode.isEnabled = true
                            ivVoiceChatMode.alpha = 1.0f
                        }
                        ivVoiceChatMute.isEnabled = true
                        ivVoiceChatMute.alpha = 1.0f
                        tvCallState.visibility = View.GONE
                        tvCallTime.visibility = View.VISIBLE
                    }
                    "com.norrovel.bananasays.change_call_state" -> {
                        // The extra is used as a string resource id by setText(Int); the default 0
                        // applies when it is missing.
                        val hint = intent.getIntExtra("value", 0)
                        tvCallState.setText(hint)
                    }
                }
            }
        }

        val nextFilter = IntentFilter("com.norrovel.banasays.voice_chat.close")
        nextFilter.addAction("com.norrovel.bananasays.change_call_state_disconnected")
        nextFilter.addAction("com.norrovel.bananasays.change_call_accepted")
        nextFilter.addAction("com.norrovel.bananasays.change_call_state")
        // Only broadcasts sent through LocalBroadcastManager in this process reach this receiver.
        LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(nextReceiver, nextFilter)

        // 监听是否接上耳机，限定在 通话 状态
        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)


        val nextReceiver2 = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action ?: return) {
                    // Wired and Bluetooth headset changes share one path.
                    Intent.ACTION_HEADSET_PLUG, BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                        val state = headsetState(intent)
                        when {
                            // A state of 1 disables hands-free and a state of 0 re-enables it, but
                            // only while an accepted call is active; any other state or call phase
                            // leaves the button unchanged.
                            voiceChatManager.isAcpetVoiceChating() && state == 1 -> {  // 插入耳机，1
                                ivVoiceChatMode.isEnabled = false
                                ivVoiceChatMode.alpha = 0.5f
                            }
                            voiceChatManager.isAcpetVoiceChating() && state == 0 -> {  // 拔出耳机，0
                                ivVoiceChatMode.isEnabled = true
                                ivVoiceChatMode.alpha = 1.0f
                            }
                        }
                    }
                }
            }

        }

        registerReceiver(nextReceiver2, filter)
        // Both receivers are removed at ON_DESTROY, so neither outlives the activity.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(nextReceiver)
                unregisterReceiver(nextReceiver2)
            }
        })
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SDK check guards Settings.canDrawOverlays, which exists only from API 23. Returning
        // from settings without the permission leaves the call screen open.
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                //从设置页面返回-有权限
                startService(Intent(this, FloatingService::class.java))
                this.finish()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivVoiceAnswer -> {
                // Each call-action button disables itself first, so a second tap cannot send the
                // same action to the manager twice.
                ivVoiceAnswer.isEnabled = false
                // The speaker is turned off before answering, and the in-call controls replace the
                // answer/reject pair at once.
                voiceChatManager.closeSpeakerOn()
                tvCallState.text = "正在接听...."
                callingContainer.visibility = View.VISIBLE
                beCalledContainer.visibility = View.GONE
                voiceChatManager.onCallAnswer()
            }
            R.id.ivBeCalledHangUp -> {
                ivBeCalledHangUp.isEnabled = false
                voiceChatManager.onCallReject()
            }
            R.id.ivVoiceChatHangUp -> {
                ivVoiceChatHangUp.isEnabled = false
                // The label is set before onCallEnd, so it shows until a later state broadcast or
                // close replaces it.
                tvCallState.text = "已拒绝"
                voiceChatManager.onCallEnd()
            }
            R.id.ivVoiceChatMode -> {
                // The manager flips its flag first; the icon is then chosen from the new value.
                voiceChatManager.changeHandsfreeState()
                if (voiceChatManager.isHandsfreeState) {
                    ivVoiceChatMode.setImageResource(R.drawable.msg_ic_voice_mode_press)
                } else {
                    ivVoiceChatMode.setImageResource(R.drawable.msg_ic_voice_mode)
                }
            }
            R.id.ivVoiceChatMute -> {
                // Like the mode button, the icon is picked from the mute flag after the manager
                // has toggled it.
                voiceChatManager.changeVoiceTransfer()
                if (voiceChatManager.isMuteState) {
                    ivVoiceChatMute.setImageResource(R.drawable.msg_ic_voice_mute_press)
                } else {
                    ivVoiceChatMute.setImageResource(R.drawable.msg_ic_voice_mute)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The time listener is removed separately from the receivers, which the lifecycle observer
        // handles.
        voiceChatManager.removeUpdateTimeListener(runnable)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed, so it cannot leave the call screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        if (KeyEvent.KEYCODE_HOME == keyCode) {
            // With overlay permission on API 23+, Home moves the call to the floating window and
            // finishes; otherwise the key takes its default handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    //已有权限
                    startService(Intent(this, FloatingService::class.java))
                    this.finish()
                }
            }
            return super.onKeyDown(keyCode, event)
        }

        return super.onKeyDown(keyCode, event)

    }
}
