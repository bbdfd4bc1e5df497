// Stand-in for the Aliyun mobile analytics SDK (MAN, not served): the service that holds the
// analytics.
package com.alibaba.sdk.android.man;

public final class MANService {
    private final MANAnalytics analytics = new MANAnalytics();

    MANService() {
    }

    public MANAnalytics getManAnalytics() {
        return analytics;
    }
}
