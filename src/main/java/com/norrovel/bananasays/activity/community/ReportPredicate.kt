/*
 * Passes a report result on only when NetResultHelper judges it successful.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.proto.PublicProto
import io.reactivex.functions.Predicate

object ReportPredicate : Predicate<PublicProto.Result> {
    override fun test(result: PublicProto.Result): Boolean {
        return NetResultHelper.isSuccess(result)
    }
}
