/*
 * Passes a parent-comment detail response on only when RequestManager.handleResult accepts its
 * result, for use as an Rx filter.
 */
package com.norrovel.bananasays.module.detail

import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.proto.CommunityProto

import io.reactivex.functions.Predicate

object FatherCommentResultFilter:Predicate<CommunityProto.FatherCommentDetailResponse> {
    override fun test(response: CommunityProto.FatherCommentDetailResponse): Boolean {
        return RequestManager.handleResult(response.result)
    }
}
