/*
 * An RxJava error consumer that shows the failure text followed by the throwable's message; accept
 * rejects null.
 */
package com.norrovel.bananasays.module.common

import io.github.evnevan.android.utilities.ToastUtils
import io.reactivex.functions.Consumer

object SaveErrorConsumer:Consumer<Throwable>{

    override fun accept(throwable: Throwable?) {
        onError(throwable!!)
    }

    fun onError(throwable: Throwable){
        ToastUtils.show("保存失败${throwable.message}")
    }
}
