/*
 * Receives WeChat payment callbacks and relays them to the app as local broadcasts. onCreate and
 * onNewIntent both hand the incoming intent to WxPayHelper with this activity as the
 * IWXAPIEventHandler. onReq and onResp require PayManager.currentParams to be set and not handled
 * by React Native, and throw otherwise. Each then broadcasts on action
 * com.norrovel.bananasays.wxpay, and onResp also finishes the activity.
 */
package com.norrovel.bananasays.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager

import com.norrovel.bananasays.pay.PayManager
import com.norrovel.bananasays.pay.wx.WxPayChannel as WxPayHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat calls back into this activity with payment results; each result is relayed as a local
 * broadcast on action "com.norrovel.bananasays.wxpay".
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

  private lateinit var wxPay: WxPayHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    wxPay = WxPayHelper()
    wxPay.attach(this)
    wxPay.handleResponse(intent, this)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Stores the new intent so later getIntent calls return it rather than the one that launched
    // the activity.
    setIntent(intent)
    wxPay.handleResponse(intent, this)
  }

  override fun onReq(req: BaseReq) {
    val params = PayManager.currentParams
    if (params == null || params.isHandleByReactNative) {
      throw IllegalArgumentException("libpay not suport react-native handle event")
    }

    val intent = Intent()
    intent.action = "com.norrovel.bananasays.wxpay"
    // The value is fixed at 0, so only the key onPayReq marks this broadcast as a request rather
    // than a response.
    intent.putExtra("onPayReq", 0)
    LocalBroadcastManager.getInstance(applicationContext)
        .sendBroadcast(intent)
  }

  override fun onResp(resp: BaseResp) {
    val params = PayManager.currentParams
    if (params == null || params.isHandleByReactNative) {
      throw IllegalArgumentException("libpay not suport react-native handle event")
    }

    val intent = Intent()
    intent.action = "com.norrovel.bananasays.wxpay"
    intent.putExtra("onPayResp", resp.errCode)
    LocalBroadcastManager.getInstance(applicationContext)
        .sendBroadcast(intent)

    if (!params.isHandleByReactNative) {
      finish()
    }
  }
}
