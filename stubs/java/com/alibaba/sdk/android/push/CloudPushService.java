// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which is not served and whose
// push service cannot be reached here: the device's push channel, on until it is turned off. While
// it is off, no message reaches the app.
package com.alibaba.sdk.android.push;

public final class CloudPushService {
    private volatile boolean channelOn = true;

    public void turnOnPushChannel(CommonCallback callback) {
        channelOn = true;
        callback.onSuccess("on");
    }

    public void turnOffPushChannel(CommonCallback callback) {
        channelOn = false;
        callback.onSuccess("off");
    }

    public boolean isPushChannelOn() {
        return channelOn;
    }
}
