/*
 * Callback whose success delivers an integer type plus a string-to-string map.
 */
package com.norrovel.libconnect.callback;

import java.util.Map;

public abstract class MapResultCallback implements ResultCallback {

    public abstract void onSuccess(int type, Map<String, String> map);
}
