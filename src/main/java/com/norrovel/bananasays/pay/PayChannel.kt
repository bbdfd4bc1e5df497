package com.norrovel.bananasays.pay

import android.app.Activity

/**
 * 支付通道 适合所有支付方式
 * 如果实现是单例的，那attach方法应该传递不会被释放的context，如applicationContext
 */

interface PayChannel {
    /**
     * Must be called before pay, which relies on state set here.
     */
    fun attach(activity: Activity)

    /**
     * 发起支付
     * @param json 基础的支付信息，基于具体的平台
     *
     */
    fun pay(json: String)
}
