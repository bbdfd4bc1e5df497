/*
 * Cancel and error notifications, each tagged with an integer type.
 */
package com.norrovel.libconnect.callback;

public interface ResultCallback {

    void onCancel(int type);

    void onError(int type, Throwable e);
}
