/*
 * Options passed to PayManager.createChannel and held there as currentParams.
 */
package com.norrovel.bananasays.pay

data class InitParams(
    var isHandleByReactNative: Boolean = false,
    var onReceiveEventFinishPage: Boolean = true
)
