package com.norrovel.libconnect

import android.app.Activity
import android.content.Intent
import com.norrovel.libconnect.callback.MapResultCallback
import com.norrovel.libconnect.listener.AuthListener

/**
 * Third-party sign-in as the older screens start it: LibConnect's authorization, its answer handed
 * on to the listener (the ThirdPlatformAuth and AuthCallback names are imported as these).
 */
object ThirdPartyAuth {
    @JvmStatic
    fun authorize(activity: Activity, platform: Int, listener: AuthListener) {
        LibConnect.authorize(activity, platform, object : MapResultCallback() {
            override fun onCancel(type: Int) = listener.onCancel(type)

            override fun onError(type: Int, e: Throwable) = listener.onError(type, e)

            override fun onSuccess(type: Int, map: MutableMap<String, String>) = listener.onComplete(type, map)
        })
    }

    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ThirdPartyAuthHandler.handleResult(requestCode, resultCode, data)
    }
}
