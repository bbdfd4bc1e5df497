/*
 * Lets a user sign in with a phone number and SMS captcha, either as a plain phone login or, when
 * the intent carries third-party account data, by binding that phone to the third-party account.
 * Text watchers enable the confirm button once both fields pass their checks. The captcha button
 * sends a code request and starts a 60-second countdown, throttled by a timestamp kept in the
 * companion object. The confirm button chooses doLogin or doReqBinding from the "platform" and
 * "data" extras. Both paths end in loginSuccess, which stores the user, saves the session and
 * hands off to SessionManager.
 */
package com.norrovel.bananasays.activity.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.CountDownTimer
import android.support.design.widget.TextInputEditText
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatCheckBox
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.LoginService
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.dialog.loading.LoadingDialog as LoadingDialogs
import com.norrovel.bananasays.helper.NetResultHelper as ResultChecker
import com.norrovel.bananasays.transition.SessionManager
import com.norrovel.libconnect.device.DeviceInfo
import com.norrovel.libutils.LinkTextHelper
import io.github.evnevan.android.utilities.ToastUtils
import com.norrovel.proto.ErrorCodeProto
import com.norrovel.proto.LoginProto
import com.norrovel.proto.LoginProto.EnumOS
import com.norrovel.proto.LoginProto.LoginResponse
import com.norrovel.proto.LoginProto.ThirdPlatformInfo
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.utilities.RxSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

@AspectJPageSign(pageID = "005", pageName = "PhoneEntityActivity", pageType = "0")
@StatusColor(value = R.color.white, isDarkMode = true, navigationBarColor = R.color.white)
class PhoneEntityActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * Created lazily on first use through the application's network manager; used here only for
     * captcha requests.
     */
    private val userService: UserService by lazy {
        BanaApplication.networkManager.create(UserService::class.java)
    }

    /**
     * Used by both the plain phone login and the third-party binding request.
     */
    private val loginService: LoginService by lazy {
        BanaApplication.networkManager.create(LoginService::class.java)
    }

    override val resId: Int = R.layout.activity_phone_entity

    @SuppressLint("CheckResult")
    private fun doLogin(phone: String, captcha: String, deviceToken: String, version: EnumOS) {
        LoadingDialogs.show(supportFragmentManager, false)

        val req = LoginProto.PhoneLoginRequest.newBuilder()
            .setPhone(phone)
            .setSecuritycode(captcha)
            .setDeviceToken(deviceToken)
            .setOs(version)
            .build()
        loginService.loginByPhone(req)
            .filter(Predicate<LoginResponse> {
                val result = it.result
                if (!ResultChecker.isSuccessful(result)) {
                    throw Throwable(result.errmsg)
                }
                true
            })
            .compose(RxSchedulers.getObservableTransformer())
            .compose(bindObservableLifeCycle())
            .subscribe(Consumer<LoginResponse> {
                if (it.result.errcode !== ErrorCodeProto.EnumErrorCode.Success) {
                    throw Throwable(it.result.errmsg)
                }
                loginSuccess(it.userInfo)
            }, Consumer<Throwable> {
                it.printStackTrace()
                LoadingDialogs.dismiss()
                ToastUtils.show(R.string.err_login_failed)
            }, Action {
                LoadingDialogs.dismiss()
            })
    }

    @SuppressLint("CheckResult")
    private fun doReqBinding(phone: String, captcha: String, deviceToken: String, version: EnumOS, platform: ThirdPlatformInfo) {
        val req = LoginProto.BindPhoneNumberRequest.newBuilder()
            .setPhone(phone)
            .setSecuritycode(captcha)
            .setDeviceToken(deviceToken)
            .setChannel("pugongying")
            .setOs(version)
            .setThirtPlatformInfo(platform)
            .build()
        loginService.bindThirdPlatformPhone(req)
            .compose(rxObservableScheduler())
            .filter(Predicate<LoginResponse> {
                val result = it.result
                if (!ResultChecker.isSuccessful(result)) {
                    throw Throwable(result.errmsg)
                }
                true
            })
            .subscribe(Consumer<LoginResponse> {
                LoadingDialogs.dismiss()
                if (it.result.errcode !== ErrorCodeProto.EnumErrorCode.Success) {
                    throw Throwable(it.result.errmsg)
                }
                loginSuccess(it.userInfo)
            }, Consumer<Throwable> {
                LoadingDialogs.dismiss()
                it.printStackTrace()
                ToastUtils.show(R.string.err_login_failed)
            })
    }

    @SuppressLint("CheckResult")
    private fun doReqCaptcha(phone: String) {
        val req = MeProto.SecurityCodeRequest.newBuilder()
            .setPhone(phone)
            .build()
        userService.getSecurityCode(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindObservableLifeCycle())
            .subscribe(Consumer<MeProto.SecurityCodeResponse> {
                if (it.result.errcode === ErrorCodeProto.EnumErrorCode.Success) {
                    ToastUtils.show(R.string.str_captcha_request_complete)
                } else {
                    ToastUtils.show(it.result.errmsg)
                }
            }, Consumer<Throwable> {
                it.printStackTrace()
                ToastUtils.show(R.string.net_error)
                // Clearing the timer and the shared timestamp lets the user retry at once after a
                // network failure rather than waiting out the 60 seconds.
                mCountDownTimer?.cancel()
                mCountDownTimer = null
                lastReqCaptchaTime = 0
                (findViewById<TextView>(R.id.reqCaptchaBtn)).text = getString(R.string.account_req_captcha)
            })
    }

    /**
     * Holds the running captcha countdown; it is null when no countdown is active.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling here stops later ticks from writing to the views of a destroyed activity.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    private fun loginSuccess(userInfo: UserInfoProto.UserInfo) {
        // Order matters here: the user is built from the response first, then the session is
        // persisted, and only then does SessionManager take over.
        UserRepository.getInstance().createFromInfo(userInfo)
        UserRepository.getInstance().saveSession()
        SessionManager.login(this)
    }

    private fun refreshCaptchaBtn() {
        // The time is recorded first so the click handler's 60-second throttle applies right away.
        // Any earlier timer is cancelled so that two timers never write the button text.
        lastReqCaptchaTime = System.currentTimeMillis()
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, a millisUntilFinished of 45300 shows 45300 / 1000 = 45 seconds. The
                // value never exceeds 60000, so toInt cannot overflow.
                findViewById<TextView>(R.id.reqCaptchaBtn).text = getString(R.string.account_format_count_down, millisUntilFinished.toInt() / 1000)
            }

            override fun onFinish() {
                // Nulling the field marks the countdown idle for onDestroy and the captcha error
                // path.
                mCountDownTimer = null
                (findViewById<TextView>(R.id.reqCaptchaBtn)).text = getString(R.string.account_req_captcha)
            }
        }.apply {
            start()
        }
    }

    private fun verifyCaptcha(): Boolean {
        val captcha = findViewById<TextInputEditText>(R.id.captchaEdit).getText()

        // Any non-empty text passes; no format or length is checked.
        return !(captcha == null || captcha.length == 0)
    }

    private fun verifyLoginListener(): TextWatcher {
        // Each call returns a new watcher, and one is attached to each field. Both fields are
        // re-checked on every change, so the button follows whichever field was edited: full alpha
        // and enabled only when both pass.
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (verifyPhone() && verifyCaptcha()) {
                    findViewById<AppCompatButton>(R.id.confirmBtn).alpha = 1f
                    findViewById<AppCompatButton>(R.id.confirmBtn).isEnabled = true
                } else {
                    findViewById<AppCompatButton>(R.id.confirmBtn).alpha = 0.5f
                    findViewById<AppCompatButton>(R.id.confirmBtn).isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
    }

    // Accepts numbers of 11 or 8 digits
    private fun verifyPhone(): Boolean {
        // Only the length decides the result: any 8- or 11-character text passes. A pass also
        // clears an error set earlier by the captcha button, while a failure leaves any existing
        // error in place.
        val phone = findViewById<TextInputEditText>(R.id.phoneEdit).getText()
        if (phone != null && (phone.length == 11 || phone.length == 8)) {
            findViewById<TextInputEditText>(R.id.phoneEdit).error = null
            return true
        }
        return false
    }

    private fun verifyTerms(): Boolean {
        // Shows a required-field error on the checkbox when it is unchecked and clears it when
        // checked. The return value is the checked state.
        findViewById<AppCompatCheckBox>(R.id.termsInfoCheck).error = if (findViewById<AppCompatCheckBox>(R.id.termsInfoCheck).isChecked)
            null else getString(R.string.err_not_null)
        return findViewById<AppCompatCheckBox>(R.id.termsInfoCheck).isChecked
    }

    override fun initVariables(savedInstanceState: Bundle?) {

        // A missing "platform" extra gives -1 and a missing "data" extra gives null. Either one
        // sends the confirm button down the plain login path.
        val platform = intent.getIntExtra("platform", -1)
        val data = if (intent.hasExtra("data")) {
            intent.getSerializableExtra("data") as Map<String, String>
        } else {
            null
        }

        val urlDomainStr = getString(R.string.url_format_terms, "https://webapp.vendor.example/")
        val urlPrivacyStr = getString(R.string.url_format_privacy, "https://webapp.vendor.example/")

        // The terms and privacy URLs are merged into one format string and converted to link text.
        // LinkMovementMethod makes those links clickable inside the checkbox label.
        val converter = LinkTextHelper.convert(this, getString(R.string.account_terms_info_format, urlDomainStr, urlPrivacyStr))
        findViewById<AppCompatCheckBox>(R.id.termsInfoCheck).text = converter
        findViewById<AppCompatCheckBox>(R.id.termsInfoCheck).movementMethod = LinkMovementMethod.getInstance()
        LinkTextHelper.setupLinks(findViewById<AppCompatCheckBox>(R.id.termsInfoCheck))

        findViewById<TextInputEditText>(R.id.phoneEdit).addTextChangedListener(verifyLoginListener())
        findViewById<TextInputEditText>(R.id.captchaEdit).addTextChangedListener(verifyLoginListener())

        findViewById<ImageView>(R.id.backImage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<TextView>(R.id.reqCaptchaBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!verifyPhone()) {
                    findViewById<TextInputEditText>(R.id.phoneEdit).error = getString(R.string.err_phone_length)
                    return
                }
                // For example, with a last request at 100000 ms, a click at 130000 is refused
                // because 160000 > 130000, while a click at 160001 is allowed. The initial 0 lets
                // the first click through.
                if (lastReqCaptchaTime + 60000 > System.currentTimeMillis()) {
                    ToastUtils.show(R.string.err_request_captcha)
                    return
                }

                // The request is sent first, and then refreshCaptchaBtn records the time and
                // starts the countdown shown on this button.
                doReqCaptcha(findViewById<TextInputEditText>(R.id.phoneEdit).getText().toString())
                refreshCaptchaBtn()
            }
        })

        findViewById<AppCompatButton>(R.id.confirmBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The phone check fails silently here, but the terms checkbox shows its own error
                // when unchecked.
                if (!verifyPhone()) return
                if (!verifyTerms()) {
                    return
                }

                val phone: String = findViewById<TextInputEditText>(R.id.phoneEdit).getText().toString()
                val captcha: String = findViewById<TextInputEditText>(R.id.captchaEdit).getText().toString()
                val deviceToken = DeviceInfo.getDeviceToken()
                val version = EnumOS.ANDROID

                // Without both a platform code and profile data, the screen performs an ordinary
                // phone login.
                if (platform == -1 || data == null) {
                    doLogin(phone, captcha, deviceToken, version)
                } else {
                    // The third-party profile is built from the map. Gender is parsed as an
                    // integer and defaults to 0 when the key is absent.
                    val platformInfo = ThirdPlatformInfo.newBuilder()
                        .setUsername(data["nickname"])
                        .setHeadurl(data["avatar"])
                        .setGenderValue(if (data.containsKey("gender")) Integer.parseInt(data["gender"]!!) else 0)
                        .setCity(data["city"])
                    // Platform 1 fills the QQ openid, and 3 fills the WeChat openid and unionid.
                    // Any other code binds with the profile fields only.
                    when (platform) {
                        1 -> {
                            platformInfo.setQqopenid(data["openid"])
                        }
                        3 -> {
                            platformInfo.setWechatopenid(data["openid"])
                            platformInfo.setWechatunionid(data["unionid"])
                        }
                    }
                    val thirdPlatformInfo = platformInfo.build()
                    //绑定
                    doReqBinding(phone, captcha, deviceToken, version, thirdPlatformInfo)
                }
            }
        })
    }

    companion object {
        // Shared by all instances so the captcha request throttle survives re-opening the screen
        private var lastReqCaptchaTime: Long = 0

        /**
         * Opens the screen in binding mode. The map is stored as a Serializable extra under the
         * same keys that initVariables reads back.
         */
        fun start2(ctx: Context, platform: Int, data: Map<String, String>) {
            val intent = Intent(ctx, PhoneEntityActivity::class.java)
            intent.putExtra("platform", platform)
            intent.putExtra("data", data as Serializable)

            ctx.startActivity(intent)
        }
    }
}
