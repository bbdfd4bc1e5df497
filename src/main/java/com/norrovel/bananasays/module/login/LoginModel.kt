/*
 * Drives the login screens: phone plus code login, QQ or WeChat authorization, and binding a phone
 * number to a third-party account. Views bind to the observable fields, and sendSecurityCode
 * starts a 60-second countdown shown through countdown. submitLogin picks a plain phone login or a
 * phone binding, depending on whether readLoginIntent found a platform and its data. Third-party
 * authorization goes from LibConnect into loginCallback and then thirdPartyLogin, which logs in,
 * opens the phone page, or shows the server error. A successful login stores the user in
 * UserRepository and hands off to SessionManager, which closes the loading dialog.
 */
package com.norrovel.bananasays.module.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.util.Log

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.LoginService
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.dialog.loading.LoadingDialog
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.bananasays.transition.SessionManager
import com.norrovel.libconnect.LibConnect
import com.norrovel.libconnect.callback.MapResultCallback
import com.norrovel.proto.ErrorCodeProto
import com.norrovel.proto.LoginProto
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import com.orhanobut.logger.Logger

import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver

import java.lang.ref.WeakReference

/**
 * Lifecycle-bound view model; phone and bind logins need the owner to be an Activity, since
 * onLoginSuccess casts it.
 */
class LoginModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.instance, owner) {

    /**
     * Seconds left before another code may be requested; -1 means no countdown is running.
     */
    val countdown = ObservableInt(-1)

    /**
     * Runs 60 s and ticks once a second; restarted by each successful sendSecurityCode and
     * cancelled on login and in onCleared.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            countdown.set(-1)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the value: 59,400 ms left gives 59.
            countdown.set(millisUntilFinished.toInt() / 1000)
        }
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by every LoginModel instance.
         */
        private var lastSendTime: Long = 0

        fun setLastSendTime(lastSendTime: Long) {
            LoginModel.lastSendTime = lastSendTime
        }
    }

    val phone = ObservableField<String>()
    val securityCode = ObservableField<String>()
    val toast = ObservableField<String>()

    var verifyState = -1
    var countdownStart = -1
        get
        set
    var loginType = -1
        get
        set

    var gender = ObservableField<UserInfoProto.EnumGender>(UserInfoProto.EnumGender.UNKNOWN)
        private set
    val username = ObservableField<String>()
    /** The nickname field of the profile page's binding. */
    val inputText get() = username
    /** The code field of the confirm page's binding. */
    val confirmCode get() = securityCode

    /** The picked birthday; -1 until one is picked. Month is 1 to 12. */
    var year = -1
    var month = -1
    var day = -1
    /** The file of the picked avatar; empty for the gender's default avatar. */
    val avatarPath = ObservableField<String>()

    /**
     * Created on first use from the NetworkManager service found through the context.
     */
    private val loginService by lazy { context.getService<NetworkManager>("NetworkManager").create(LoginService::class.java) }

    private val userService by lazy { context.getService<NetworkManager>("NetworkManager").create(UserService::class.java) }

    /**
     * Set by readLoginIntent; -1 means no third-party platform, so submitLogin uses plain phone
     * login.
     */
    private var platform = -1
    /**
     * Third-party profile read by bindPhoneNumber under the keys nickname, avatar, gender, city,
     * openid and unionid.
     */
    private var thirdPartyData: Map<String, String> = HashMap()

    /**
     * Read by checkAgreement; starts as true.
     */
    var agreementChecked: Boolean = true
        get
        set

    private fun onLoginSuccess(info: UserInfoProto.UserInfo) {
        // Stops the timer so it no longer writes to countdown after login.
        countDownTimer.cancel()
        UserRepository.getInstance().createFromInfo(info)

        // Casts owner to Activity; the loading dialog is closed in SessionManager's callback.
        SessionManager.login(owner as Activity) {
            LoadingDialog.dismiss()
        }
    }

    private fun phoneLogin(phone: String?, securityCode: String?, deviceToken: String?) {
        val request = LoginProto.PhoneLoginRequest.newBuilder()
                .setPhone(phone)
                .setSecuritycode(securityCode)
                .setDeviceToken(deviceToken)
                .setOs(LoginProto.EnumOS.ANDROID)
                .build()
        // Responses that RequestManager.handleResult rejects are filtered out, so onSuccess sees
        // only accepted ones.
        loginService.loginByPhone(request)
                .compose(observableBindLifecycleWithSwitchSchedule<LoginProto.LoginResponse>())
                .filter { RequestManager.handleResult(it.result) }
                .subscribe(object : SimpleObserver<LoginProto.LoginResponse>() {
                    override fun onSuccess(resp: LoginProto.LoginResponse) {
                        onLoginSuccess(resp.userInfo)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        LoadingDialog.dismiss()
                        ToastUtils.show("登录失败 : " + throwable.message)
                    }
                })
    }

    private fun bindPhoneNumber(phone: String?, securityCode: String?, deviceToken: String?) {
        // The gender value is parsed from its string form, so a non-numeric value throws
        // NumberFormatException; without a gender key, 3 is sent.
        val thirdPlatformInfo = LoginProto.ThirdPlatformInfo.newBuilder()
                .setUsername(thirdPartyData["nickname"])
                .setHeadurl(thirdPartyData["avatar"])
                .setGenderValue(if (thirdPartyData.containsKey("gender")) {
                    (thirdPartyData.getValue("gender")).toInt()
                } else {
                    3
                })
                .setCity(thirdPartyData["city"])

        // Only platforms 1 and 3 add an id; any other value sends the profile without one.
        when (platform) {
            // QQ
            1 -> thirdPlatformInfo.setQqopenid(thirdPartyData["openid"])
            // WeChat
            3 -> {
                thirdPlatformInfo.setWechatopenid(thirdPartyData["openid"])
                thirdPlatformInfo.setWechatunionid(thirdPartyData["unionid"])
            }
        }
        val request = LoginProto.BindPhoneNumberRequest.newBuilder()
                .setPhone(phone)
                .setSecuritycode(securityCode)
                .setDeviceToken(deviceToken)
                .setChannel("xiaomi")
                .setOs(LoginProto.EnumOS.ANDROID)
                .setThirtPlatformInfo(thirdPlatformInfo.build())
                .build()

        loginService.bindThirdPlatformPhone(request)
                .compose(observableBindLifecycleWithSwitchSchedule<LoginProto.LoginResponse>())
                .filter { RequestManager.handleResult(it.result) }
                .subscribe(object : SimpleObserver<LoginProto.LoginResponse>() {
                    override fun onSuccess(resp: LoginProto.LoginResponse) {
                        onLoginSuccess(resp.userInfo)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        ToastUtils.show("登录失败:" + throwable.message)
                        LoadingDialog.dismiss()
                    }
                })
    }

    /**
     * Sends phone.get() as it is, spaces included, unlike isPhoneValid. On success the callback
     * runs first, then the countdown restarts.
     */
    fun sendSecurityCode(callback: () -> Unit) {
        val request = MeProto.SecurityCodeRequest.newBuilder()
                .setPhone(phone.get())
                .build()
        userService.getSecurityCode(request)
                .compose(observableBindLifecycleWithSwitchSchedule<MeProto.SecurityCodeResponse>())
                .filter { RequestManager.handleResult(it.result) }
                .subscribe(object : SimpleObserver<MeProto.SecurityCodeResponse>() {
                    override fun onSuccess(resp: MeProto.SecurityCodeResponse) {
                        callback()

                        // Cancelling before start makes a running countdown restart from the full
                        // minute instead of running twice.
                        countDownTimer.cancel()
                        countDownTimer.start()

                        setLastSendTime(System.currentTimeMillis())
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        ToastUtils.show("请求验证码失败:" + throwable.message)

                        countDownTimer.cancel()
                        // A failed request resets the shared send time to 0.
                        setLastSendTime(0)
                    }
                })
    }

    /**
     * Called from loginCallback with the platform id and the SDK's result map. This request has no
     * handleResult filter; the error code is switched on in onSuccess instead.
     */
    fun thirdPartyLogin(context: Context, type: Int, data: MutableMap<String, String>) {
        val request = LoginProto.ThirdPlatformLoginRequest.newBuilder()
                .setDeviceToken(Settings.Secure.getString(getApplication<Application>().contentResolver, Settings.Secure
                        .ANDROID_ID))
                .setOs(LoginProto.EnumOS.ANDROID)

        when (type) {
            // QQ
            1 -> {
                request.setQqopenid(data["openid"])
                request.setQqaccesstoken(data["access_token"])
            }
            // WeChat
            3 -> {
                request.setWechatcode(data["code"])
                request.setWechatappid("YOUR_WECHAT_APP_ID")
            }
        }

        loginService.loginByThirdPlatform(request.build())
                .compose(observableBindLifecycleWithSwitchSchedule<LoginProto.LoginResponse>())
                .subscribe(object : SimpleObserver<LoginProto.LoginResponse>() {
                    override fun onSuccess(resp: LoginProto.LoginResponse) {
                        when (resp.result.errcode) {
                            ErrorCodeProto.EnumErrorCode.Success -> {
                                // An account that is not yet initialized goes to the phone page's
                                // initialization flow instead of being logged in.
                                if (resp.userInfo.initializationState == UserInfoProto.EnumUserInitializationState.INITIALIZED) {
                                    UserRepository.getInstance().createFromInfo(resp.userInfo)
                                    SessionManager.login(context) {
                                        LoadingDialog.dismiss()
                                    }
                                } else {
                                    LoadingDialog.dismiss()
                                    LoginByPhoneActivity.startInitialized(context)
                                }
                                // Skips the shared dismiss below; in this branch the dialog is
                                // dismissed by SessionManager's callback or just above.
                                return
                            }
                            ErrorCodeProto.EnumErrorCode.MissingUser -> {
                                // For WeChat, the profile the server returned is written into
                                // data, overwriting keys of the same name; other types pass data
                                // on as received.
                                if (type == 3) {
                                    resp.userInfo.let {
                                        data.put("avatar", it.headurl)
                                        data.put("nickname", it.username)
                                        data.put("city", it.city)
                                        data.put("gender", it.genderValue.toString())
                                        data.put("openid", it.wechatopenid)
                                        data.put("unionid", it.wechatunionid)
                                    }
                                }

                                // Opens the phone page with the type and data so a number can be
                                // bound to the account.
                                LoginByPhoneActivity.startWithPlatform(context, type, data)

                            }
                            else -> ToastUtils.show(resp.result.errmsg)
                        }
                        LoadingDialog.dismiss()
                    }

                    override fun onError(throwable: Throwable) {
                        LoadingDialog.dismiss()
                        ToastUtils.show("登录失败: " + throwable.message)
                        super.onError(throwable)
                    }
                })
    }

    /**
     * Must run before submitLogin; without a platform extra, platform stays -1. A data extra that
     * is not a Map throws ClassCastException.
     */
    fun readLoginIntent(intent: Intent) {
        platform = intent.getIntExtra("platform", -1)

        if (intent.hasExtra("data")) {
            thirdPartyData = intent.getSerializableExtra("data") as Map<String, String>
        }
    }

    private val loginCallback = object : MapResultCallback() {
        override fun onCancel(type: Int) {
            // Posted through mainHandler, so the dismissal runs on the looper of the thread that
            // built the model.
            mainHandler.post {
                LoadingDialog.dismiss()
            }
        }

        @SuppressLint("SwitchIntDef")
        override fun onSuccess(type: Int, data: MutableMap<String, String>) {
            // Unlike the other two callbacks, this call is not posted to mainHandler.
            thirdPartyLogin(context, type, data)
        }

        override fun onError(type: Int, t: Throwable) {
            Logger.e(Log.getStackTraceString(t))
            mainHandler.post {
                LoadingDialog.dismiss()

                ToastUtils.show(context.getString(R.string.str_err_auth_failed))
            }
        }
    }

    /**
     * Declared after loginCallback, but it is read only when a callback fires, by which time it is
     * set. Handler() binds to the Looper of the thread that constructs the model.
     */
    val mainHandler = Handler()

    fun loginWithWechat(activity: WeakReference<Activity>) {
        // The ids 3 and 1 match the types that thirdPartyLogin switches on.
        LibConnect.authorize(activity.get(), 3, loginCallback)
    }

    fun loginWithQq(activity: WeakReference<Activity>) {
        LibConnect.authorize(activity.get(), 1, loginCallback)
    }

    fun checkTokenValidity(initialize: Boolean) {
        // true means the app is starting; false means it came back to the foreground.
        val state = if (initialize) LoginProto.EnumCallingState.INITIALIZE else LoginProto.EnumCallingState
                .FROMBACKGROUNDTOFOREGROUND

        val request = LoginProto.TokenValidityRequest.newBuilder()
                .setChannel("xiaomi")
                .setState(state)
                .build()

        loginService.checkAccessToken(request)
                .compose(observableBindLifecycleWithSwitchSchedule<PublicProto.ResultResponse>())
                .filter { RequestManager.handleResult(it.result) }
                .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                    override fun onSuccess(resp: PublicProto.ResultResponse) {

                    }
                })
    }

    fun fetchAgreement() {
        loginService.refreshToken()
                .filter { RequestManager.handleResult(it.result) }
                .compose(observableBindLifecycleWithSwitchSchedule<PublicProto.ResultResponse>())
                .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                    override fun onSuccess(resp: PublicProto.ResultResponse) {

                    }
                })
    }

    fun isPhoneValid(): Boolean {
        // Spaces are removed before the length is checked: "138 0000 0000" becomes 11 digits and
        // passes. A null phone gives false.
        val str = phone.get()?.replace(" ", "")
        return str?.let {
            it.length == 11 || it.length == 8
        } ?: false
    }

    /**
     * Whether the number gets its code by SMS (set by the phone page before it moves on); a number
     * without SMS logs in with its own 4-digit code.
     */
    private var smsRequired = true

    /**
     * Must be called before the confirm page reads needSendSms or isUserInit; until then
     * smsRequired stays true.
     */
    fun markSmsRequired(required: Boolean) {
        smsRequired = required
    }

    fun needSendSms(): Boolean = smsRequired

    /**
     * True for a number without SMS: the confirm page then asks for its 4-digit code and sends no
     * SMS.
     */
    val isUserInit: Boolean
        get() = !smsRequired

    /**
     * Runs block when the user agreed to the terms; otherwise asks them to.
     */
    fun checkAgreement(block: () -> Unit) {
        if (agreementChecked) {
            block()
        } else {
            ToastUtils.show("请先同意用户协议和隐私权限")
        }
    }

    fun submitLogin() {
        val androidId = Settings.Secure.getString(context
                .contentResolver, Settings.Secure.ANDROID_ID)

        // With no platform, or with an empty profile map, this does a plain login; e.g. platform 3
        // with a filled map binds the number to the WeChat account.
        if (platform == -1 || thirdPartyData.isEmpty()) {
            phoneLogin(phone.get(), securityCode.get(), androidId)
        } else {
            bindPhoneNumber(phone.get(), securityCode.get(), androidId)
        }
    }

    override fun onCleared() {
        // Stops the ticks so the timer no longer writes to countdown once the model is cleared.
        countDownTimer.cancel()
        super.onCleared()
    }
}
