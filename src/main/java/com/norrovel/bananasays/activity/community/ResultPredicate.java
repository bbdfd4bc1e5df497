/*
 * Filter for the follow response in PeopleActivity.followUser. A response passes only when
 * NetResultHelper.isSuccess accepts its result, and a null response or result throws from the
 * Intrinsics checks, which RxJava routes to the error consumer.
 */
package com.norrovel.bananasays.activity.community;

import kotlin.jvm.internal.Intrinsics;

import com.norrovel.bananasays.helper.NetResultHelper;
import com.norrovel.proto.PublicProto;

import io.reactivex.functions.Predicate;

final class ResultPredicate<T> implements Predicate<PublicProto.ResultResponse> {

    public static final ResultPredicate INSTANCE = new ResultPredicate();

    ResultPredicate() {
    }

    @Override
    public final boolean test(PublicProto.ResultResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        PublicProto.Result result = it.getResult();
        Intrinsics.checkExpressionValueIsNotNull(result, "it.result");
        return NetResultHelper.Companion.isSuccess(result);
    }
}
