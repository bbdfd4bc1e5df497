/*
 * Shared error handler for the follow request in PeopleActivity.followUser; it prints each
 * throwable's stack trace and does nothing else.
 */
package com.norrovel.bananasays.activity.community;

import io.reactivex.functions.Consumer;

final class FollowErrorLogger<T> implements Consumer<Throwable> {

    public static final FollowErrorLogger INSTANCE = new FollowErrorLogger();

    FollowErrorLogger() {
    }

    @Override
    public final void accept(Throwable e) {
        e.printStackTrace();
    }
}
