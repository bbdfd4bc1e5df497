// Stand-in for the Aliyun mobile analytics SDK (MAN, not served): custom performance hits are
// kept in memory and logged instead of sent.
package com.alibaba.sdk.android.man;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MANAnalytics {
    private final List<Map<String, String>> performances = new ArrayList<>();

    MANAnalytics() {
    }

    public synchronized void sendCustomPerformance(Map<String, String> hit) {
        performances.add(hit);
        Log.i("MANAnalytics", "performance " + hit);
    }

    public synchronized List<Map<String, String>> getPerformances() {
        return new ArrayList<>(performances);
    }
}
