// Stand-in for the Aliyun mobile analytics SDK (MAN, not served): a named timing from hitStart to
// hitEnd with extra properties, built into the map that the analytics keep.
package com.alibaba.sdk.android.man.customperf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MANCustomPerformanceHitBuilder {
    private final Map<String, String> properties = new LinkedHashMap<>();
    private long start;
    private long end;

    public MANCustomPerformanceHitBuilder(String eventLabel) {
        properties.put("event", eventLabel);
    }

    public MANCustomPerformanceHitBuilder hitStart() {
        start = System.currentTimeMillis();
        return this;
    }

    public MANCustomPerformanceHitBuilder hitEnd() {
        end = System.currentTimeMillis();
        return this;
    }

    public MANCustomPerformanceHitBuilder withExtProperty(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public Map<String, String> build() {
        Map<String, String> hit = new LinkedHashMap<>(properties);
        hit.put("duration", String.valueOf(end - start));
        return hit;
    }
}
