/*
 * Lets a response through only when NetResultHelper, imported here as ResultHandler, judges its
 * result successful. Rejected responses are dropped from the stream rather than raised as errors.
 */
package com.norrovel.bananasays.activity

import com.norrovel.bananasays.helper.NetResultHelper as ResultHandler
import com.norrovel.proto.PublicProto
import io.reactivex.functions.Predicate

internal object ResultCheckPredicate:Predicate<PublicProto.ResultResponse>{
    override fun test(it: PublicProto.ResultResponse): Boolean {
        return ResultHandler.isSuccess(it.result)
    }
}
