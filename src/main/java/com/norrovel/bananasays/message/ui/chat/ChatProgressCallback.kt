/*
 * Adapts the SDK's send callback into ChatHandler posts, carrying the message and its original
 * list position so the right row updates. Each callback is logged after its post. @CallSuper makes
 * subclasses call these methods, so the handler still receives every status change.
 */
package com.norrovel.bananasays.message.ui.chat

import android.support.annotation.CallSuper
import android.util.Log
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage

open class ChatProgressCallback(
    private val positionInOriginList: Int,
    val message: EMMessage,
    val handler: ChatHandler
) : EMCallBack {

    @CallSuper
    override fun onError(errorCode: Int, errorMessage: String) {
        handler.onMessageSendFail(message, positionInOriginList)
        Log.d(
            "jdoe",
            "onError $errorCode $errorMessage"
        )
    }

    @CallSuper
    override fun onProgress(progress: Int, progressStr: String) {
        // Posted on every progress report, so the row is rebound repeatedly while the send is
        // underway.
        handler.onMessageSendProgress(message, positionInOriginList)
        Log.d(
            "jdoe",
            "onProgress $progress $progressStr"
        )

    }

    @CallSuper
    override fun onSuccess() {
        handler.onMessageSendSuccessful(message, positionInOriginList)
        Log.d(
            "jdoe",
            "onSuccess"
        )

    }
}
