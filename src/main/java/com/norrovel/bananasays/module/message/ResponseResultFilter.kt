/*
 * Acts as an Rx predicate that lets a message response through only when NetResultHelper judges
 * its result a success. It has no state, so one shared instance serves every stream.
 */
package com.norrovel.bananasays.module.message

import com.norrovel.bananasays.helper.NetResultHelper as ResultChecker
import com.norrovel.proto.MessageProto

import io.reactivex.functions.Predicate

internal class ResponseResultFilter private constructor() : Predicate<MessageProto.MessageInfoResponse> {
    companion object {
        val instance = ResponseResultFilter()
    }

    override fun test(it: MessageProto.MessageInfoResponse)
            = ResultChecker.isSuccess(it.result)
}
