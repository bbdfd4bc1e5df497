/*
 * Lets a post-detail response reach the binding code only when its result is successful, per
 * NetResultHelper.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.proto.CommunityProto
import io.reactivex.functions.Predicate

object PostDetailPredicate : Predicate<CommunityProto.PostDetailResponse> {
    override fun test(it: CommunityProto.PostDetailResponse): Boolean {
        return NetResultHelper.isSuccess(it.result)
    }
}
