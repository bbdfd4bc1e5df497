package com.norrovel.bananasays.module.common

import io.github.evnevan.android.utilities.c_2
import io.reactivex.functions.Consumer

object SaveErrorConsumer:Consumer<Throwable>{

    override fun accept(throwable: Throwable?) {
        onError(throwable!!)
    }

    fun onError(throwable: Throwable){
        // The error message is appended to the failure text; a null message appears as "null".
        c_2.a("保存失败${throwable.message}")
    }
}
