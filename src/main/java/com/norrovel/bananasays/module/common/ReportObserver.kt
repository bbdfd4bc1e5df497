/*
 * Observer for report requests that shows a fixed toast message when a result arrives through
 * onSuccess.
 */
package com.norrovel.bananasays.module.common

import com.norrovel.proto.PublicProto
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver

class ReportObserver : SimpleObserver<PublicProto.Result>() {
    override fun onSuccess(resp: PublicProto.Result) {
        super.onSuccess(resp)
        ToastUtils.show("举报成功")
    }
}
