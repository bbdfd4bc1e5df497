/*
 * Whenever it receives a broadcast, it creates a WeChat API object and registers the app ID on it.
 */
package com.norrovel.bananasays.pay.wx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val wxAPI = WXAPIFactory.createWXAPI(context, null)
        wxAPI.registerApp(
            "YOUR_WX_APP_ID"
        )
    }
}
