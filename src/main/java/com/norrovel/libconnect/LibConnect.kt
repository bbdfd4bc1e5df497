package com.norrovel.libconnect

import android.app.Activity
import com.norrovel.libconnect.callback.MapResultCallback
import com.norrovel.libconnect.wechat.CallbackRegistry
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Third-party sign-in. Type 3 is WeChat: the request goes to the WeChat app, whose answer comes back
 * through WXCallbackActivity to the registered callback as a map with "code". Type 1 is QQ, for
 * which this build has no SDK. A missing app or activity is reported through onError.
 */
object LibConnect {
    const val QQ = 1
    const val WECHAT = 3

    @JvmStatic
    fun authorize(activity: Activity?, type: Int, callback: MapResultCallback) {
        if (activity == null) {
            callback.onError(type, IllegalStateException("The screen was closed"))
            return
        }
        when (type) {
            WECHAT -> {
                if (!AppInstallChecker.isWeChatInstalled(activity)) {
                    callback.onError(type, IllegalStateException("未安装微信"))
                    return
                }
                CallbackRegistry.getInstance().register(callback)
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "bananasays_login"
                AppInstallChecker.getWXApi(activity).sendReq(req)
            }
            QQ -> {
                if (!AppInstallChecker.isQQInstalled(activity)) {
                    callback.onError(type, IllegalStateException("未安装QQ"))
                    return
                }
                callback.onError(type, UnsupportedOperationException("QQ sign-in is not available in this build"))
            }
            else -> callback.onError(type, IllegalArgumentException("Unknown platform $type"))
        }
    }
}
