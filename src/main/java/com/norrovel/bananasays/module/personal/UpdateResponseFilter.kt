/*
 * A predicate that lets an update response through only when ResponseHandler.isSuccess accepts the
 * response's result.
 */
package com.norrovel.bananasays.module.personal

import com.norrovel.bananasays.net.ResponseHandler
import com.norrovel.proto.MeProto
import io.reactivex.functions.Predicate

object UpdateResponseFilter : Predicate<MeProto.UpdateUserInfoResponse> {
    override fun test(it: MeProto.UpdateUserInfoResponse): Boolean =
            ResponseHandler.isSuccess(it.getResult())
}
