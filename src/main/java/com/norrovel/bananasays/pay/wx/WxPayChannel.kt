/*
 * Sends a WeChat pay request built from a JSON string and passes result intents to a handler.
 * attach must run first, because it sets the lateinit api and applicationContext that pay and
 * handleResponse read. Calling either of those earlier throws
 * UninitializedPropertyAccessException. pay shows a toast when WeChat is not installed; otherwise
 * it copies the JSON fields into a PayReq and sends it.
 */
package com.norrovel.bananasays.pay.wx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.norrovel.bananasays.pay.PayChannel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

class WxPayChannel : PayChannel {

    companion object {

    }

    private lateinit var api: IWXAPI
    private lateinit var applicationContext: Context

    override fun attach(activity: Activity) {
        api = WXAPIFactory.createWXAPI(
            activity,
            "YOUR_WX_APP_ID"
        )
        // Only the application context is stored here, and pay uses it for its toast.
        applicationContext = activity.applicationContext
    }

    fun handleResponse(intent: Intent, listener: IWXAPIEventHandler) {
        api.handleIntent(intent, listener)
    }

    override fun pay(json: String) {
        if (api.isWXAppInstalled.not()) {
            Toast.makeText(applicationContext, "未安装微信", Toast.LENGTH_SHORT).show()
        } else {
            exeWxPay(json)
        }
    }

    private fun exeWxPay(json: String) {
        val request = PayReq()
        try {
            val jsonObject = JSONObject(json)

            request.appId = jsonObject.getString("appid")
            request.partnerId = jsonObject.getString("partnerId")
            request.prepayId = jsonObject.getString("prepayId")
            request.nonceStr = jsonObject.getString("nonceStr")
            request.timeStamp = jsonObject.getString("timestamp")
            request.packageValue = jsonObject.getString("package")
            request.sign = jsonObject.getString("sign")
            // Only extData is optional, and a missing value becomes the fixed default. Any other
            // missing key makes getString throw, so the request is logged and never sent.
            request.extData = jsonObject.optString("extData", "app data")
            api.sendReq(request)
        } catch (e: Exception) {
            Log.d("weixin", Log.getStackTraceString(e))
        }
    }
}
