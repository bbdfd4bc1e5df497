/*
 * Lets a send-comment response through only when its embedded result is successful, so the list is
 * updated only then.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.proto.CommunityProto
import io.reactivex.functions.Predicate

object SendCommentPredicate : Predicate<CommunityProto.SendCommentResponse> {
    override fun test(sendCommentResponse: CommunityProto.SendCommentResponse): Boolean {
        return NetResultHelper.isSuccess(sendCommentResponse.result)
    }
}
