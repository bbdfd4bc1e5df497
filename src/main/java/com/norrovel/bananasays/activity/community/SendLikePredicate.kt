/*
 * Lets a like response through only when NetResultHelper reports its result as successful.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.proto.PublicProto
import io.reactivex.functions.Predicate

object SendLikePredicate : Predicate<PublicProto.ResultResponse> {
    override fun test(commonResponse: PublicProto.ResultResponse): Boolean {
        return NetResultHelper.isSuccess(commonResponse.result)
    }
}
