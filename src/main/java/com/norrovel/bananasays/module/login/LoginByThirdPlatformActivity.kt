/*
 * Shows the entry login screen, which offers WeChat, QQ or phone login. Each third-party tap first
 * checks that the app is installed, then shows a loading dialog and passes a weak reference to
 * this activity to the LoginModel. onActivityResult forwards results to ThirdPartyAuthHandler so
 * the third-party SDK's answer reaches the login flow. The phone button opens LoginByPhoneActivity
 * with no extras. A login_successful local broadcast finishes this screen, and the receiver is
 * removed at ON_DESTROY.
 */
package com.norrovel.bananasays.module.login

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import android.widget.ImageView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.dialog.loading.LoadingDialog
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.libconnect.AppInstallChecker
import com.norrovel.libconnect.ThirdPartyAuthHandler
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils
import java.lang.ref.WeakReference

@StatusColor(value = R.color.white, isDarkMode = true, navigationBarColor = R.color.white)
@AspectJPageSign(pageID = "002", pageName = "LoginByThirdPlatformActivity", pageType = "0")
class LoginByThirdPlatformActivity : AbstractActivity<ViewDataBinding>() {
    /**
     * Views are looked up by ID through ViewFinderDelegate, not through the binding.
     */
    private val ivWeChat by ViewFinderDelegate<ImageView>(R.id.ivWeChat)
    private val ivQQ by ViewFinderDelegate<ImageView>(R.id.ivQQ)
    private val btnLoginByPhone by ViewFinderDelegate<View>(R.id.btnLoginByPhone)
    /**
     * Scoped to this activity, so it is a separate instance from the one in LoginByPhoneActivity.
     */
    private val model by lazy { ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(LoginModel::class.java) }

    companion object {
        /**
         * 开启当前页面，默认为NEW—TASK
         */
        fun startNewTask(ctx: Context) {
            val intent = Intent(ctx, LoginByThirdPlatformActivity::class.java)
            // Only NEW_TASK, so activities already in the task stay underneath.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }

        fun startNewTaskClearTop(ctx: Context) {
            val intent = Intent(ctx, LoginByThirdPlatformActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With NEW_TASK, CLEAR_TASK empties the existing task, so this screen becomes its only
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ctx.startActivity(intent)
        }
    }

    override val resId: Int = R.layout.activity_login_by_third_platform

    override fun initVariables(savedInstanceState: Bundle?) {

        ivWeChat.setOnClickListener {
            // Without WeChat the tap shows a toast and returns before any loading dialog appears.
            if (!AppInstallChecker.isWeChatInstalled(this)) {
                ToastUtils.showToast("未安装微信")
                return@setOnClickListener
            }
            LoadingDialog.controller.showLoadingCancelable(supportFragmentManager, false)
            // The weak reference lets the model reach the activity without keeping it alive once
            // it is destroyed.
            model.loginWithWechat(WeakReference(this@LoginByThirdPlatformActivity))
        }
        ivQQ.setOnClickListener {
            // Same guard as WeChat, for QQ.
            if (!AppInstallChecker.isQQInstalled(this)) {
                ToastUtils.showToast("未安装QQ")
                return@setOnClickListener
            }
            LoadingDialog.controller.showLoadingCancelable(supportFragmentManager, false)
            model.loginWithQq(WeakReference(this@LoginByThirdPlatformActivity))
        }

        btnLoginByPhone.setOnClickListener {
            authPhone()
        }

        // Same action as in LoginByPhoneActivity, so one successful login closes both screens.
        val filter = IntentFilter("com.norrovel.bananasays.login_successful")
        val loginSuccessReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                finish()
            }
        }
        // Removes the receiver when the activity is destroyed, so it is never left registered.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                LocalBroadcastManager.getInstance(applicationContext)
                        .unregisterReceiver(loginSuccessReceiver)
            }
        })

        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(loginSuccessReceiver, filter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the raw request code, result code and data are forwarded
        // unchanged.
        ThirdPartyAuthHandler.handleResult(requestCode, resultCode, data)
    }

    private fun authPhone() {
        // No onlyInitialized extra, so the phone flow builds all three pages.
        startActivity(Intent(this, LoginByPhoneActivity::class.java))
    }
}
