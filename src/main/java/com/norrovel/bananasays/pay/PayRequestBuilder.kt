/*
 * Writes WeChat pay fields into the JSON string that WxPayChannel.pay parses, so each key here
 * must match a key that exeWxPay reads.
 */
package com.norrovel.bananasays.pay

import org.json.JSONObject

/**
 * 微信支付请求建造，
 * todo appId及partnerId是否应该放在初始化方法中
 */
object PayRequestBuilder {
    fun buildPayJson(
        appId: String,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        packageValue: String,
        sign: String,
        extData: String? = null
    ): String {
        val jsonObject = JSONObject()
        jsonObject.put("appid", appId)
        jsonObject.put("partnerId", partnerId)
        jsonObject.put("prepayId", prepayId)
        jsonObject.put("nonceStr", nonceStr)
        jsonObject.put("timestamp", timeStamp)
        jsonObject.put("package", packageValue)
        jsonObject.put("sign", sign)
        // A null extData leaves the key out, and the reader then falls back to its own optString
        // default.
        if (extData != null) {
            jsonObject.put("extData", extData)
        }
        return jsonObject.toString()
    }
}
