/*
 * Passes a comment-detail response on only when NetResultHelper judges its result a success, so
 * failed responses never reach the list.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.proto.CommunityProto
import io.reactivex.functions.Predicate

internal object FatherResultFilter : Predicate<CommunityProto.FatherCommentDetailResponse> {
    override fun test(response: CommunityProto.FatherCommentDetailResponse): Boolean = NetResultHelper.isSuccess(response.result)
}
