/*
 * Creates a PayChannel for a PayType and keeps the caller's InitParams in the shared currentParams
 * until the given lifecycle owner is destroyed. createChannel first adds a destroy observer, then
 * stores the params, then picks the channel. WX_PAY gives a new WxPayChannel, and ALI_PAY throws
 * IllegalArgumentException after the params are already stored.
 */
package com.norrovel.bananasays.pay

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import com.norrovel.bananasays.pay.wx.WxPayChannel

class PayManager {
    companion object {

        /**
         * 当前初始化传入的参数，因为是单例，所以一直持有当前参数的引用 不会回收。所以当前activity释放时应该界面回收
         */
        var currentParams: InitParams? = null

        fun createChannel(pay: PayType, lifecycleOwner: LifecycleOwner?, params: InitParams?): PayChannel {
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    // The identity check means that destroying an earlier owner does not clear
                    // params stored by a later createChannel call.
                    if (currentParams === params) currentParams = null
                }
            })
            this.currentParams = params
            return when (pay) {
                PayType.WX_PAY -> WxPayChannel()
                PayType.ALI_PAY -> throw IllegalArgumentException("not support ali apy.... coming soon")
            }
        }
    }


}
