/*
 * Filter for the profile reply in PeopleActivity.loadUserInfo. Only replies whose result
 * NetResultHelper.isSuccess accepts reach bindUserInfo and setupTabs. A null reply or result
 * throws from the Intrinsics checks, and RxJava passes that throw to UserInfoErrorLogger.
 */
package com.norrovel.bananasays.activity.community;

import kotlin.jvm.internal.Intrinsics;

import com.norrovel.bananasays.helper.NetResultHelper;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;

import io.reactivex.functions.Predicate;

final class UserInfoPredicate<T> implements Predicate<MeProto.AnyBodyUserInfoResponse> {

    public static final UserInfoPredicate INSTANCE = new UserInfoPredicate();

    UserInfoPredicate() {
    }

    @Override
    public final boolean test(MeProto.AnyBodyUserInfoResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        PublicProto.Result result = it.getResult();
        Intrinsics.checkExpressionValueIsNotNull(result, "it.result");
        return NetResultHelper.Companion.isSuccess(result);
    }
}
