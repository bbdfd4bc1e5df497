/*
 * Starts and ends a user session across local storage, the IM service and the screens. logout
 * clears the stored user, opens the third-party login screen in a cleared task and logs out of IM.
 * login signs into IM only for an initialized user. On IM success it opens the main screen and
 * broadcasts login success, and on IM failure it runs logout. An uninitialized user instead
 * triggers a separate broadcast right away.
 */
package com.norrovel.bananasays.transition

import android.content.Context
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.message.IMManager
import com.norrovel.bananasays.module.MainActivity
import com.norrovel.bananasays.module.login.LoginByThirdPlatformActivity
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver

object SessionManager {

    fun logout(ctx: Context) {
        UserRepository.getInstance().clearUser()
        LoginByThirdPlatformActivity.startNewTaskClearTop(ctx)
        IMManager.getInstance().logout2()
    }

    @JvmOverloads
    fun login(context: Context, callback: (() -> Unit)? = null) {
        UserRepository.getInstance().getCurrentUser().apply {
            if (this.initialized) {
                IMManager
                    .getInstance()
                    .login2(userid.toString(), easePwd.orEmpty())
                    .subscribe(LoginSubscriber(context, callback))
            } else {
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("com.norrovel.bananasays.login_successful_but_user_init"))
                callback?.invoke()
            }
        }
    }

    private class LoginSubscriber(private val context: Context,private val callback: (() -> Unit)?) : SimpleObserver<Any>() {
        override fun onSuccess(resp: Any) {
            MainActivity.start(context)
            callback?.invoke()
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent("com.norrovel.bananasays.login_successful"))
        }

        /**
         * The callback runs before logout, which sends the user back to the login screen.
         */
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            callback?.invoke()
            logout(context)
            ToastUtils.show("聊天服务器 连接失败 : ${throwable.message}")
        }
    }
}
