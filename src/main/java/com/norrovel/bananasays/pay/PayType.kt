/*
 * Payment methods accepted by PayManager.createChannel; only WX_PAY yields a channel.
 */
package com.norrovel.bananasays.pay

/**
 * 支付方式枚举
 */
enum class PayType {
    WX_PAY,
    ALI_PAY
}
