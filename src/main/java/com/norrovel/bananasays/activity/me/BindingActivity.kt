/*
 * Shows whether the current user has QQ and WeChat linked, and lets them link one that is not.
 * initVariables reads the current user from UserRepository and passes it to initViews, which sets
 * each status label, its colour and its click handler from whether the stored openid is empty.
 * Tapping an unlinked row runs doBinding, which starts ThirdPlatformAuth. When that completes,
 * doReqBinding sends a BindThirdPlatformRequest through userService. A successful response is
 * copied into the stored user, saved, and passed back to initViews to refresh the screen.
 */
package com.norrovel.bananasays.activity.me

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.widget.LinearLayout
import android.widget.TextView

import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.UserEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.util.ActivityWindowHelper
import com.norrovel.libconnect.ThirdPartyAuth as ThirdPlatformAuth
import com.norrovel.libconnect.listener.AuthListener as AuthCallback
import io.github.evnevan.android.utilities.ToastUtils
import com.norrovel.proto.MeProto

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity as BaseActivity

@StatusColor(isDarkMode = true,isFitSystem = true,isTrans = true,navigationBarColor = R.color.white,value = R.color.white)
class BindingActivity : BaseActivity<ViewDataBinding>(){
    override val resId: Int = R.layout.activity_binding

    /**
     * Created on the first binding request and reused for later ones.
     */
    private val userService by lazy {
        UserServiceProvider.provideUserService()
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        ActivityWindowHelper.applyWindowStyle(ActivityWindowHelper.from(this),this)

        val userRepository = UserRepository.getInstance()
        val realmUser = userRepository.currentUser

        initViews(realmUser)
    }

    private fun initViews(u: UserEntity) {
        // A platform counts as bound when its openid is neither null nor empty, since
        // TextUtils.isEmpty treats null as empty. The click listeners below capture b and q, so
        // these flags only change when initViews runs again.
        val  b : Boolean = !android.text.TextUtils.isEmpty(u.getWechatopenid())
        val  q : Boolean = !android.text.TextUtils.isEmpty(u.getQqopenid())

        findViewById<TextView>(R.id.wechatStatusText).setText(if (b) R.string.binding_checked else R.string.binding_unchecked)
        findViewById<TextView>(R.id.wechatStatusText).setTextColor(ContextCompat.getColor(this, if (b) R.color.undefined_999999 else R.color.undefined_ff0000))

        findViewById<TextView>(R.id.qqStatusText).setText(if (q) R.string.binding_checked else R.string.binding_unchecked)
        findViewById<TextView>(R.id.qqStatusText).setTextColor(ContextCompat.getColor(this, if (q) R.color.undefined_999999 else R.color.undefined_ff0000))

        // A bound row only shows a toast. An unbound row starts authorization with platform code
        // 3, or 1 for the QQ row below.
        findViewById<LinearLayout>(R.id.wechatLayout).setOnClickListener{
            if(b){
                ToastUtils.show("已绑定微信")
            } else {
                doBinding(3)
            }
        }

        findViewById<LinearLayout>(R.id.qqLayout).setOnClickListener{
            if(q){
                ToastUtils.show("已绑定QQ")
            } else{
                doBinding(1)
            }
        }
    }


    private fun doBinding(platform: Int) {
        // Only onComplete leads to a server request; cancel and error just show a toast.
        ThirdPlatformAuth.authorize(this, platform, object : AuthCallback {
            override fun onCancel(platform: Int) {
                ToastUtils.show(R.string.err_cancel)
            }

            override fun onError(platform: Int, t: Throwable?) {
                ToastUtils.show(R.string.err_auth_failed)
            }

            override fun onComplete(platform: Int, data: MutableMap<String, String>) {
                doReqBinding(platform, data)
            }
        })
    }

    // platform 1 is QQ, platform 3 is WeChat
    @SuppressLint("SwitchIntDef", "CheckResult")
    private fun doReqBinding(b : Int,data: MutableMap<String, String>) {
        val builder = MeProto.BindThirdPlatformRequest.newBuilder()
        // QQ sends the openid from the auth data, while WeChat sends the auth code plus an app id.
        // Any other platform code returns without sending a request.
        when (b) {
            1 -> {
                builder.qqopenid = data["openid"]
            }
            3 -> {
                builder.wechatcode = data["code"]
                builder.wechatappid = "YOUR_WECHAT_APP_ID"
            }
            else -> return
        }

        // Responses whose result fails ResponseSuccessPredicate are dropped by filter, so the
        // success block does not run for them. Errors in the stream go to ErrorPrinter.
        userService.phoneBindThirdPlatform(builder.build())
                .compose(bindObservableLifeCycle())
                .filter(ResponseSuccessPredicate)
                .subscribe ({
                    // The current user is read again when the response arrives. Only the fields
                    // for the platform just bound are overwritten with the server's values.
                    val userRepository = UserRepository.getInstance()
                    val user = userRepository.currentUser

                    when(b){
                        1 -> {
                            user.qqopenid = it.userInfo.qqopenid
                        }
                        3 -> {
                            user.wechatopenid = it.userInfo.wechatopenid
                            user.wechatunionid = it.userInfo.wechatunionid
                        }
                    }

                    userRepository.saveUser(user)
                    // Calling initViews again replaces both click listeners, so their captured
                    // flags match the saved user. For example, after a WeChat bind b is true, and
                    // tapping the row shows the toast instead of authorizing again.
                    initViews(user)

                    ToastUtils.show(R.string.str_success)
                }, ErrorPrinter)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is passed to ThirdPlatformAuth after the base class handles it.
        ThirdPlatformAuth.onActivityResult(requestCode, resultCode, data)
    }
}
