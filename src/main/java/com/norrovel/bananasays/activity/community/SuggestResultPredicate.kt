/*
 * Passes a hot-recommendation response only when NetResultHelper, imported as ResultHandler,
 * reports its result as successful. Other responses are dropped without raising an error.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.bananasays.helper.NetResultHelper as ResultHandler
import com.norrovel.proto.CommunityProto
import io.reactivex.functions.Predicate

internal object SuggestResultPredicate : Predicate<CommunityProto.HotRecommandResponse> {
    override fun test(it: CommunityProto.HotRecommandResponse): Boolean {
        return ResultHandler.isSuccess(it.result)
    }
}
