/*
 * Lets a send-comment response through only when NetResultHelper reports its result as a success,
 * so no reply is inserted otherwise.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.proto.CommunityProto
import io.reactivex.functions.Predicate

internal object SendResultFilter : Predicate<CommunityProto.SendCommentResponse> {
    override fun test(response: CommunityProto.SendCommentResponse): Boolean = NetResultHelper.isSuccess(response.result)
}
