/*
 * Backs the settings screen with three jobs: linking a third-party account to the signed-in user,
 * reporting which accounts are already linked, and signing out. Linking runs in two stages:
 * thirdPartyLogin asks LibConnect for authorization, and its success callback hands the platform
 * code and the returned map to bindThirdPlatform. That method sends the bind request and copies
 * the server's ids into the current user held by UserRepository. The bound checks read that same
 * stored user, so they show a new link only after saveUser has run.
 */
package com.norrovel.bananasays.module.personal.setting

import android.arch.lifecycle.LifecycleOwner
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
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
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import com.orhanobut.logger.Logger
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver

class SettingModel(ower: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance(), ower) {

    /**
     * Created on first access, so the network manager builds this service only when logout first
     * needs it.
     */
    private val loginService by lazy {
        BanaApplication.networkManager.create(LoginService::class.java)
    }

    /**
     * Also built on first access, when the first bind request is sent.
     */
    private val userService by lazy {
        BanaApplication.networkManager.create(UserService::class.java)
    }

    /**
     * type chooses the platform to authorize, but the success branch passes on the platform code
     * reported by the callback, so the bind step follows the platform LibConnect says it
     * authorized. Cancel and error only show a toast and send nothing.
     */
    fun thirdPartyLogin(type: Int, activity: AppCompatActivity) {
        LibConnect.authorize(activity, type, object : MapResultCallback() {
            override fun onCancel(platform: Int) {
                ToastUtils.toast(activity.getString(R.string.str_cancel))
            }

            override fun onError(platform: Int, error: Throwable?) {
                ToastUtils.toast(activity.getString(R.string.str_err_auth_failed))
            }

            override fun onSuccess(platform: Int, data: MutableMap<String, String>) {
                bindThirdPlatform(platform, data)
            }
        })
    }

    /**
     * Fills the request from the authorization map by platform: 1 copies the map's openid into
     * qqopenid, and 3 copies the code and sets the app id field. Platforms 2, 4 and 5 return
     * before any request is built or sent.
     */
    private fun bindThirdPlatform(platform: Int, data: MutableMap<String, String>) {
        val request = MeProto.BindThirdPlatformRequest.newBuilder()
        when (platform) {
            1 -> {
                val qqopenid = data["openid"]
                request.qqopenid = qqopenid
            }
            2 -> {
                return
            }
            3 -> {
                request.wechatcode = data["code"]
                request.wechatappid = "WECHAT_APP_ID"
            }
            4 -> {
                return
            }
            5 -> {
                return
            }
        }
        userService.phoneBindThirdPlatform(request.build())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter {
                    val result = it.result
                    RequestManager.handleResult(result)
                }
                .subscribe({
                    // Copies the ids the server returned into the cached user and saves it, so
                    // isWechatBound and isQqBound return true from then on if those ids are
                    // non-empty.
                    val userRepository = UserRepository.getInstance()
                    val userEntity = userRepository.currentUser
                    when (platform) {
                        1 -> {
                            userEntity.qqopenid = it.userInfo.qqopenid
                        }
                        2 -> {
                            userEntity.qqopenid = it.userInfo.qqopenid
                        }
                        3 -> {
                            userEntity.wechatopenid = it.userInfo.wechatopenid
                            userEntity.wechatunionid = it.userInfo.wechatunionid
                        }
                        4 -> {
                            userEntity.qqopenid = it.userInfo.qqopenid
                        }
                        5 -> {
                            userEntity.qqopenid = it.userInfo.qqopenid
                        }
                    }
                    userRepository.saveUser(userEntity)
                    ToastUtils.toast(context.getString(R.string.str_success))
                }, {
                    it.printStackTrace()
                    ToastUtils.toast(context.getString(R.string.str_err_auth_failed))
                })
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so here and in isQqBound a user
     * with no stored openid counts as unbound.
     */
    fun isWechatBound(): Boolean {
        val userRepository = UserRepository.getInstance()
        val currentUser = userRepository.currentUser
        return !TextUtils.isEmpty(currentUser.wechatopenid)
    }

    fun isQqBound(): Boolean {
        val userRepository = UserRepository.getInstance()
        val currentUser = userRepository.currentUser
        return !TextUtils.isEmpty(currentUser.qqopenid)
    }

    /**
     * Clears the user on the server, then ends the local session whatever the server's answer.
     */
    fun logout(activity: AppCompatActivity) {
        loginService.clearUser()
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter {
                    val result = it.result
                    RequestManager.handleResult(result)
                }
                .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {

                    // Runs when the stream finishes, even if the filter dropped the response, so
                    // the local logout also happens when handleResult rejected the result.
                    override fun onComplete() {
                        SessionManager.logout(activity)
                        LoadingDialog.dismiss()
                    }

                    // Errors take the same path as completion: the session still ends and the
                    // loading dialog is dismissed, and the trace is only logged.
                    override fun onError(throwable: Throwable) {
                        SessionManager.logout(activity)
                        Logger.d(Log.getStackTraceString(throwable))
                        LoadingDialog.dismiss()
                    }
                })
    }
}
