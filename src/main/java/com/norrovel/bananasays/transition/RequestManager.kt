/*
 * Stores the application context and checks server Result protos. On success it returns true. On
 * any other code it shows the server message or, for an invalid token, logs the user out, and then
 * throws.
 */
package com.norrovel.bananasays.transition

import android.content.Context
import android.text.TextUtils
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.proto.ErrorCodeProto
import com.norrovel.proto.PublicProto
import com.orhanobut.logger.Logger
import io.github.evnevan.android.utilities.ToastUtils
import io.reactivex.disposables.Disposable

class RequestManager {
    companion object {
        private var appContext: Context? = null
        private val pendingRequests = HashMap<String, ArrayList<Disposable>>()

        fun getAppContext(): Context? = appContext

        fun setAppContext(context: Context?) {
            appContext = context
        }

        fun init(context: Context) {
            RequestManager.setAppContext(context.applicationContext)
        }

        /**
         * Never returns false. Every non-success code ends in a Throwable carrying errmsg, so
         * callers receive failure as an exception.
         */
        fun handleResult(result: PublicProto.Result): Boolean {
            when (result.errcode) {
                ErrorCodeProto.EnumErrorCode.Success -> return true
                ErrorCodeProto.EnumErrorCode.InvalidToken -> {
                    Logger.d("Error Code:" + result.errcode + ", Error Message:" + result.errmsg)
                    val context = getAppContext()
                    // If init was never called, the context is null. Logout is then skipped, but
                    // the method still throws.
                    context?.let {
                        val token = UserRepository.getInstance().userToken
                        // The toast and logout happen only while a token is stored.
                        if (token.isNotEmpty()) {
                            ToastUtils.show(context.getString(R.string.str_err_login_timeout))
                            SessionManager.logout(context)
                        }
                    }
                    throw Throwable(result.errmsg)
                }
                else -> {
                    if (!TextUtils.isEmpty(result.errmsg)) {
                        ToastUtils.show(result.errmsg)
                    }
                }
            }

            throw Throwable(result.errmsg)
        }

    }
}
