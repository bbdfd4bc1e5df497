package com.norrovel.bananasays.module.common

import com.norrovel.proto.MediaProto
import io.github.evnevan.rx.SimpleObserver

class AuthUrlObserver(private val callback: ((String?) -> Unit)) : SimpleObserver<MediaProto.AuthUrlResponse>() {
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Null tells the caller the request failed.
        callback(null)
    }

    override fun onSuccess(resp: MediaProto.AuthUrlResponse) {
        handleAuthUrlResponse(resp)
    }

    private fun handleAuthUrlResponse(response: MediaProto.AuthUrlResponse) {
        // An empty list is reported to the caller as null, the same as a failed request.
        if (response.authListList.isNotEmpty()) {
            callback(response.authListList[0].ldmp4Url)
        } else {
            callback(null)
        }
    }
}
