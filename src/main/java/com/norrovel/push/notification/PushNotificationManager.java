/*
 * enable and disable ask the push SDK's cloud service to open or close its channel; both share one
 * callback that only logs the outcome, so callers hear nothing back.
 */
package com.norrovel.push.notification;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * Turns the push notifications of this device on and off through the push SDK's channel.
 */
public final class PushNotificationManager {
    /**
     * One static callback serves both calls, logging success at debug level and failure as a
     * warning with code and message.
     */
    private static final CommonCallback LOGGER = new CommonCallback() {
        @Override
        public void onSuccess(String response) {
            Log.d("PushNotificationManager", "push channel " + response);
        }

        @Override
        public void onFailed(String errorCode, String errorMessage) {
            Log.w("PushNotificationManager", "push channel: " + errorCode + " " + errorMessage);
        }
    };

    private PushNotificationManager() {
    }

    public static void enable() {
        PushServiceFactory.getCloudPushService().turnOnPushChannel(LOGGER);
    }

    public static void disable() {
        PushServiceFactory.getCloudPushService().turnOffPushChannel(LOGGER);
    }
}
