/*
 * Lets a delete-post response through only when NetResultHelper judges its embedded result
 * successful.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.proto.PublicProto
import io.reactivex.functions.Predicate

object DeletePostPredicate : Predicate<PublicProto.ResultResponse> {
    override fun test(it: PublicProto.ResultResponse): Boolean {
        return NetResultHelper.isSuccess(it.result)
    }
}
