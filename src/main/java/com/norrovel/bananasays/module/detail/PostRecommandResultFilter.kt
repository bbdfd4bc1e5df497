/*
 * An Rx filter predicate that lets a related-posts response through only if
 * RequestManager.handleResult accepts the result it carries.
 */
package com.norrovel.bananasays.module.detail

import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.proto.CommunityProto

import io.reactivex.functions.Predicate

object PostRecommandResultFilter : Predicate<CommunityProto.CorrelationPostRecommandResponse> {
    override fun test(response: CommunityProto.CorrelationPostRecommandResponse): Boolean {
        return RequestManager.handleResult(response.result)
    }
}
