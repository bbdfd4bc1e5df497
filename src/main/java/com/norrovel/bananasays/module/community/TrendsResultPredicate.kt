/*
 * Rx filter for the trends stream. It casts the response to TrendsInfoResponse and drops it when
 * its result fails the check, so onResponse runs only for accepted results.
 */
package com.norrovel.bananasays.module.community

import com.norrovel.proto.CommunityProto.TrendsInfoResponse
import com.norrovel.bananasays.transition.RequestManager
import io.reactivex.functions.Predicate

/**
 * 用于判断用户的动态列表服务调用是否成功
 * 直接使用 [RequestManager.handleResult(result)] 判断是否成功
 */
internal object TrendsResultPredicate : Predicate<Any> {
    override fun test(response: Any): Boolean {
        return isResultOk((response as TrendsInfoResponse))
    }

    private fun isResultOk(response: TrendsInfoResponse): Boolean = RequestManager.handleResult(response.result)

}
