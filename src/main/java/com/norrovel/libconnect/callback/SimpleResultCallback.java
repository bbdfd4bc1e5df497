/*
 * Callback whose success reports only the integer type, with no data.
 */
package com.norrovel.libconnect.callback;

public abstract class SimpleResultCallback implements ResultCallback {

    public abstract void onSuccess(int type);
}
