/*
 * Empty success handler for PeopleActivity.followUser. The click handler has already redrawn the
 * button before the request, so a result that passes ResultPredicate needs no further work.
 */
package com.norrovel.bananasays.activity.community;

import com.norrovel.proto.PublicProto;

import io.reactivex.functions.Consumer;

final class FollowResponseConsumer<T> implements Consumer<PublicProto.ResultResponse> {

    public static final FollowResponseConsumer INSTANCE = new FollowResponseConsumer();

    FollowResponseConsumer() {
    }

    @Override
    public final void accept(PublicProto.ResultResponse resultResponse) {
    }
}
