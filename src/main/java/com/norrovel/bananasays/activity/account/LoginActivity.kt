/*
 * Lets the user sign in with QQ, WeChat or a phone-number screen. A QQ or WeChat tap first checks
 * that the app is installed, then shows the loading dialog and asks ThirdPartyAuth to authorize
 * under platform code 1 or 3. The listener's onComplete turns the returned map into a
 * ThirdPlatformLoginRequest and sends it through loginService. A Success reply stores the user and
 * opens the session, and MissingUser hands off to PhoneEntityActivity. The dialog is dismissed on
 * cancel, on auth error, and when the login request succeeds or fails. onActivityResult passes
 * results on to ThirdPartyAuth so the flow can reach the listener.
 */
package com.norrovel.bananasays.activity.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.norrovel.bananasays.R
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.remote.LoginService
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.dialog.loading.LoadingDialog as LoadingDialogs
import com.norrovel.bananasays.transition.SessionManager
import com.norrovel.libconnect.AppInstallChecker as DeviceInfo
import com.norrovel.libconnect.ThirdPartyAuth
import com.norrovel.libconnect.device.DeviceInfo as DeviceTokenManager
import com.norrovel.libconnect.listener.AuthListener
import io.github.evnevan.android.utilities.ToastUtils
import com.norrovel.proto.ErrorCodeProto
import com.norrovel.proto.LoginProto
import com.norrovel.bananasays.libaspect.AspectJPageSign
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.ViewFinderDelegate as FindViewById
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.SimpleObserver as ResponseObserver

/**
 * 用于处理第三方登录的界面
 */
@StatusColor(
    isDarkMode = true,
    value = R.color.white,
    navigationBarColor = R.color.white
)
@AspectJPageSign(pageID = "002", pageName = "LoginActivity", pageType = "0")
class LoginActivity : AbstractActivity<ViewDataBinding>() {

    override val resId: Int
        get() = R.layout.activity_login

    /**
     * Built lazily from the app-wide network manager, so it is created on the first login attempt,
     * not when the screen opens.
     */
    private val loginService :LoginService by lazy {
        BanaApplication.networkManager
            .create(LoginService::class.java)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        wechatLayout.setOnClickListener{
            // The install check runs before any dialog is shown, so a missing app produces only a
            // toast and leaves no dialog open.
            if (!DeviceInfo.isWeChatInstalled(this)) {
                ToastUtils.showMessage("未安装微信")
                return@setOnClickListener
            }
            authWechat()
        }
        qqLayout.setOnClickListener {
            if (!DeviceInfo.isQQInstalled(this)) {
                ToastUtils.showMessage("未安装QQ")
                return@setOnClickListener
            }
            authQQ()
        }
        phoneText.setOnClickListener {
            authPhone()
        }
    }

    private fun authPhone() {
        startActivity(Intent(this, PhoneEntityActivity::class.java))
    }

    private fun authQQ() {
        LoadingDialogs.show(supportFragmentManager,false)
        // Code 1 must match the QQ branch in onComplete, or the request is sent without QQ
        // credentials.
        ThirdPartyAuth.authorize(this, 1, getAuthListener())
    }

    private fun authWechat() {
        LoadingDialogs.show(supportFragmentManager,false)
        // Code 3 is the WeChat branch in onComplete and is also what the MissingUser branch tests
        // for.
        ThirdPartyAuth.authorize(this, 3, getAuthListener())
    }

    /**
     * A fresh listener per authorization. Cancel and error wrap their UI work in runOnUiThread, so
     * the dialog and toasts are touched on the main thread whichever thread calls back.
     */
    private fun getAuthListener() = object : AuthListener {
        override fun onCancel(platform: Int) {
            runOnUiThread { LoadingDialogs.dismiss() }
        }

        override fun onError(platform: Int, t: Throwable) {
            Log.e("LoginActivity",Log.getStackTraceString(t))
            runOnUiThread {
                LoadingDialogs.dismiss()
                ToastUtils.showResource(R.string.err_auth_failed)
            }
        }

        @SuppressLint("SwitchIntDef")
        override fun onComplete(platform: Int, data: MutableMap<String, String>) {
            // Device token and OS are always set. A platform code other than 1 or 3 falls through
            // the when and sends neither QQ nor WeChat fields.
            val request = LoginProto.ThirdPlatformLoginRequest.newBuilder()
                .setDeviceToken(DeviceTokenManager.getDeviceToken())
                .setOs(LoginProto.EnumOS.ANDROID)
            when(platform){
                1 -> {//qq
                    request.setQqopenid(data["openid"])
                        .setQqaccesstoken(data["access_token"])
                }
                3 ->{//微信
                    request.setWechatcode(data["code"])
                        .setWechatappid("YOUR_WECHAT_APP_ID")
                }
            }

            // The request is tied to the activity lifecycle before the scheduler transformer is
            // applied. onError dismisses the dialog before deferring to the base observer.
            loginService.loginByThirdPlatform(request.build())
                .compose(bindObservableLifeCycle<LoginProto.LoginResponse>())
                .compose(RxSchedulers.getObservableTransformer())
                .subscribe(object : ResponseObserver<LoginProto.LoginResponse>() {
                    override fun onError(e: Throwable) {
                        LoadingDialogs.dismiss()
                        super.onError(e)
                    }

                    override fun onSuccess(resp: LoginProto.LoginResponse) {
                        LoadingDialogs.dismiss()
                        when(resp.result.errcode){
                            ErrorCodeProto.EnumErrorCode.Success -> {
                                // The repository is filled from the reply before the session is
                                // saved and SessionManager.login runs, so the saved session holds
                                // this user.
                                UserRepository.getInstance().createFromInfo(resp.userInfo)
                                UserRepository.getInstance().saveSession()
                                SessionManager.login(this@LoginActivity)
                            }
                            //用户不存在,当前是微信要进行绑定手机号
                            ErrorCodeProto.EnumErrorCode.MissingUser ->{
                                // Only for WeChat is the auth map enriched with the profile from
                                // the reply, so the phone-binding screen gets avatar, nickname,
                                // city, gender and the WeChat ids. For QQ the original auth map is
                                // passed unchanged.
                                if (platform == 3){
                                    val userInfo = resp.userInfo
                                    data["avatar"] = userInfo.headurl
                                    data["nickname"] = userInfo.username
                                    data["city"] = userInfo.city
                                    data["gender"] = userInfo.genderValue.toString()
                                    data["openid"] = userInfo.wechatopenid
                                    data["unionid"] = userInfo.wechatunionid
                                }
                                PhoneEntityActivity.start2(this@LoginActivity,platform,data)
                            }
                            else ->{
                                // Any other error code just shows the server's message, and the
                                // user stays on this screen.
                                ToastUtils.showMessage(resp.result.errmsg)
                            }
                        }
                    }
                })
        }
    }

    companion object {
        fun startNewTask(ctx: Context) {
            val intent = Intent(ctx,LoginActivity::class.java)
            // NEW_TASK lets this start from a non-Activity context, such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }

        fun startNewTaskCleared(ctx: Context) {
            val intent = Intent(ctx,LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so login
            // becomes the only screen left.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ctx.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to ThirdPartyAuth so the authorization started in authQQ or
        // authWechat can complete.
        ThirdPartyAuth.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Views are found by id through the delegate.
     */
    val wechatLayout by FindViewById<LinearLayout>(R.id.wechatLayout)

    val qqLayout by FindViewById<LinearLayout>(R.id.qqLayout)

    val phoneText by FindViewById<View>(R.id.phoneText)

}
