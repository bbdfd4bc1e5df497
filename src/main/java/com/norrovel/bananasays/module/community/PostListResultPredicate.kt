/*
 * Rx filter for the my-posts stream. A response whose result fails the check is dropped, so the
 * observer gets nothing for it. Input that is not a CheckMyPostListResponse throws
 * ClassCastException.
 */
package com.norrovel.bananasays.module.community

import com.norrovel.proto.CommunityProto.CheckMyPostListResponse
import com.norrovel.bananasays.transition.RequestManager
import io.reactivex.functions.Predicate

/**
 * 用于判断用户的帖子列表服务调用是否成功
 * 直接使用 [RequestManager.handleResult(result)] 判断是否成功
 */
internal object PostListResultPredicate : Predicate<Any> {
    override fun test(response: Any): Boolean {
        return isResultOk((response as CheckMyPostListResponse))
    }

    private fun isResultOk(response: CheckMyPostListResponse): Boolean = RequestManager.handleResult(response.result)

}
