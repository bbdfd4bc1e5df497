// Stand-in for the Aliyun mobile analytics SDK (MAN, not served): one service whose analytics
// keep the performance hits sent in this process and log them; nothing leaves the phone.
package com.alibaba.sdk.android.man;

public final class MANServiceProvider {
    private static final MANService SERVICE = new MANService();

    private MANServiceProvider() {
    }

    public static MANService getService() {
        return SERVICE;
    }
}
