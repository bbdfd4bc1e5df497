// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which is not served and whose
// push service cannot be reached here: the top-level keys of a JSON object as strings.
package com.alibaba.sdk.android.push.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class JSONUtils {
    private JSONUtils() {
    }

    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
