/*
 * Checks server result records. Success returns true, and any other error code throws ApiException
 * with the numeric code and the message, so true is the only value ever returned. The plain check
 * also shows the message as a toast when it is not empty, while the quiet check does not. The
 * ResultUtils object exposes these checks for callers that call them through a class.
 */
package com.norrovel.bananasays.message.utilies

import android.text.TextUtils
import com.norrovel.bananasays.error.ApiException
import com.norrovel.proto.ErrorCodeProto
import com.norrovel.proto.PublicProto
import com.google.protobuf.MessageLite
import io.github.evnevan.android.utilities.ToastUtils

fun MessageLite.checkResult(result: PublicProto.Result): Boolean {
    when (result.errcode) {
        ErrorCodeProto.EnumErrorCode.Success -> return true
        else -> {}
    }
    if (!TextUtils.isEmpty(result.errmsg)) {
        ToastUtils.show(result.errmsg)
    }
    throw ApiException(result.errcode.number, result.errmsg)
}

fun MessageLite.checkResultQuietly(result: PublicProto.Result): Boolean {
    when (result.errcode) {
        ErrorCodeProto.EnumErrorCode.Success -> return true
        else -> {}
    }
    throw ApiException(result.errcode.number, result.errmsg)
}

/**
 * checkResult under the name some callers use.
 */
fun MessageLite.handleResult(result: PublicProto.Result): Boolean = checkResult(result)

/**
 * The result checks for callers that name them through their class.
 */
object ResultUtils {
    @JvmStatic
    fun checkResult(message: MessageLite, result: PublicProto.Result): Boolean = message.checkResult(result)

    @JvmStatic
    fun checkResultQuietly(message: MessageLite, result: PublicProto.Result): Boolean = message.checkResultQuietly(result)

    // Despite its name, this runs the toasting check, so a failed result throws instead of
    // returning false.
    @JvmStatic
    fun isSuccess(message: MessageLite, result: PublicProto.Result): Boolean = message.checkResult(result)
}
