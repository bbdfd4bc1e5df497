package com.norrovel.bananasays.message

import android.content.Context
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.norrovel.bananasays.message.data.local.IMUserRepository
import com.norrovel.bananasays.message.data.local.IMVoiceChatRecordRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The app's access to the IM client: init once at start, then login2/logout2 with the session.
 */
class IMManager private constructor() {

    companion object {
        private val instance = IMManager()

        @JvmStatic
        fun getInstance(): IMManager = instance
    }

    fun init(context: Context) {
        val options = EMOptions()
        // Friend requests are answered by the user, not accepted by the SDK.
        options.acceptInvitationAlways = false
        options.autoLogin = true
        EMClient.getInstance().init(context.applicationContext, options)
        IMUserRepository.init(context.applicationContext)
        IMVoiceChatRecordRepository.init(context.applicationContext)
    }

    /**
     * Logs the IM user in; emits the user id and completes on the main thread, or fails with the
     * SDK's error message.
     */
    fun login2(userId: String, password: String): Observable<Any> =
        Observable.create<Any> { emitter ->
            EMClient.getInstance().login(userId, password, object : EMCallBack {
                override fun onSuccess() {
                    emitter.onNext(userId)
                    emitter.onComplete()
                }

                override fun onError(code: Int, error: String?) {
                    emitter.tryOnError(Throwable(error ?: "IM login failed ($code)"))
                }

                override fun onProgress(progress: Int, status: String?) {}
            })
        }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Logs the IM user out at once; also unbinds the device from push for that user.
     */
    fun logout2() {
        EMClient.getInstance().logout(true, null)
    }
}
