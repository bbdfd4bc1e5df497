// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which is not served and whose
// push service cannot be reached here: the app's push receiver, registered in its manifest for the
// actions below. CloudPushService sends these broadcasts as the SDK does when a message arrives or
// a notification that the SDK showed is opened or removed.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.common.util.JSONUtils;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraMap = intent.getStringExtra("extraMap");
        String messageId = intent.getStringExtra("messageId");
        switch (String.valueOf(intent.getAction())) {
            case ACTION_MESSAGE:
                onMessage(context, new CPushMessage(messageId, title, intent.getStringExtra("content"),
                        intent.getStringExtra("traceInfo")));
                break;
            case ACTION_NOTIFICATION:
                onNotification(context, title, summary, toMap(extraMap));
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(context, title, summary, extraMap);
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(context, messageId);
                break;
            default:
                break;
        }
    }

    private static Map<String, String> toMap(String json) {
        try {
            return JSONUtils.toMap(new JSONObject(json == null ? "{}" : json));
        } catch (JSONException e) {
            return null;
        }
    }

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    /**
     * This stub's onReceive calls neither this method nor onNotificationReceivedInApp. The Aliyun
     * SDK calls this one when a notification with no open action is clicked.
     */
    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
