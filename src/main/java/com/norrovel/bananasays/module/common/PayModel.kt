/*
 * Lifecycle-bound model for payment work. The pay, charge and user services are created lazily
 * from the NetworkManager service on first use, while the payment channel is created eagerly when
 * the model is constructed.
 */
package com.norrovel.bananasays.module.common

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.message.data.api.ChargeApi as ChargeService
import com.norrovel.bananasays.message.data.api.PayApi as PayService
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.pay.InitParams
import com.norrovel.bananasays.pay.PayChannel
import com.norrovel.bananasays.pay.PayManager
import com.norrovel.bananasays.pay.PayType
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.rx.NetworkManager
import android.arch.lifecycle.LifecycleOwner

class PayModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance(), owner) {

    private val payService: PayService by lazy { (getService(BanaApplication.getInstance(), "NetworkManager") as NetworkManager).create(PayService::class.java) }
    private val chargeService: ChargeService by lazy { (getService(BanaApplication.getInstance(), "NetworkManager") as NetworkManager).create(ChargeService::class.java) }
    private val userService: UserService by lazy { (getService(BanaApplication.getInstance(), "NetworkManager") as NetworkManager).create(UserService::class.java) }

    /**
     * Built at construction for the WX_PAY type and tied to the same lifecycle owner as this
     * model, with the two InitParams flags passed as given.
     */
    private val payProcessor: PayChannel = PayManager.createChannel(PayType.WX_PAY, owner, InitParams(false, true))
}
