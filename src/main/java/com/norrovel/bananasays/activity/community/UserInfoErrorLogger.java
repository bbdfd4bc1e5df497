/*
 * Error handler for the profile request in PeopleActivity.loadUserInfo; it prints the stack trace,
 * and the page stays unfilled.
 */
package com.norrovel.bananasays.activity.community;

import io.reactivex.functions.Consumer;

final class UserInfoErrorLogger<T> implements Consumer<Throwable> {

    public static final UserInfoErrorLogger INSTANCE = new UserInfoErrorLogger();

    UserInfoErrorLogger() {
    }

    @Override
    public final void accept(Throwable e) {
        e.printStackTrace();
    }
}
