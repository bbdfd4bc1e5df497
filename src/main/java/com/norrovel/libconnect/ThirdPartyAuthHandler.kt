package com.norrovel.libconnect

import android.content.Intent

/**
 * Receives the activity results that sign-in SDKs answer through. WeChat answers through
 * WXCallbackActivity instead, and this build has no QQ SDK, so no result is handled here: it
 * returns false for every result.
 */
object ThirdPartyAuthHandler {
    @JvmStatic
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
