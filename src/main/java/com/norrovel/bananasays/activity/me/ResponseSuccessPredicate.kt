/*
 * Lets a UserInfoResponse through an Rx filter only when NetResultHelper's check accepts its
 * result; other responses are dropped.
 */
package com.norrovel.bananasays.activity.me

import com.norrovel.bananasays.helper.NetResultHelper as ResultChecker
import com.norrovel.proto.MeProto

import io.reactivex.functions.Predicate

object ResponseSuccessPredicate : Predicate<MeProto.UserInfoResponse> {
    override fun test(t: MeProto.UserInfoResponse): Boolean {
        val result = t.result
        return ResultChecker.check(result)
    }
}
