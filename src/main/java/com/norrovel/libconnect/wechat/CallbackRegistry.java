/*
 * Process-wide holder of pending result callbacks, one per kind, keyed by the callback's abstract
 * class rather than by request. The lazily built singleton in Holder is shared by the code that
 * registers and the code that handles responses. Registering again replaces any callback of the
 * same kind that is still waiting.
 */
package com.norrovel.libconnect.wechat;

import com.norrovel.libconnect.callback.MapResultCallback;
import com.norrovel.libconnect.callback.ResultCallback;
import com.norrovel.libconnect.callback.SimpleResultCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {

    private Map<Object, ResultCallback> callbacks;

    private CallbackRegistry() {
        callbacks = Collections.synchronizedMap(new HashMap<>());
    }

    public static CallbackRegistry getInstance() {
        return Holder.instance;
    }

    /**
     * A hit also removes the entry, so one registration answers a single response; a miss returns
     * null.
     */
    public ResultCallback get(Object key) {
        ResultCallback callback = callbacks.get(key);
        if (callback != null) {
            callbacks.remove(key);
        }
        return callback;
    }

    public void register(MapResultCallback callback) {
        callbacks.put(MapResultCallback.class, callback);
    }

    public void register(SimpleResultCallback callback) {
        callbacks.put(SimpleResultCallback.class, callback);
    }

    public ResultCallback getMapCallback() {
        return get(MapResultCallback.class);
    }

    public ResultCallback getSimpleCallback() {
        return get(SimpleResultCallback.class);
    }

    private static class Holder {
        static final CallbackRegistry instance = new CallbackRegistry();
    }

}
