// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which is not served and whose
// push service cannot be reached here: the device's push channel, on until it is turned off, and
// the push service's side of it: send* hands a message to the app as the SDK would (a broadcast to
// the app's MessageReceiver, or a notification of the service that opens the receiver or a popup
// activity). While the channel is off, nothing reaches the app.
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

public final class CloudPushService {
    private static final String CHANNEL = "push_service";
    private final AtomicInteger messageIds = new AtomicInteger();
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

    /** A pass-through message: the app's receiver gets it in onMessage. */
    public boolean sendMessage(Context context, String title, String content) {
        if (!channelOn) {
            return false;
        }
        context.sendBroadcast(toApp(context, MessageReceiver.ACTION_MESSAGE)
                .putExtra("messageId", String.valueOf(messageIds.incrementAndGet()))
                .putExtra("title", title).putExtra("content", content).putExtra("traceInfo", ""));
        return true;
    }

    /**
     * A notification that the service shows; the receiver hears of it (onNotification), and of its
     * opening (onNotificationOpened) with extraMap, a JSON object.
     */
    public boolean sendNotification(Context context, String title, String summary, String extraMap) {
        if (!channelOn) {
            return false;
        }
        String id = String.valueOf(messageIds.incrementAndGet());
        Intent opened = toApp(context, MessageReceiver.ACTION_NOTIFICATION_OPENED).putExtra("messageId", id)
                .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", extraMap);
        notify(context, Integer.parseInt(id), title, summary,
                PendingIntent.getBroadcast(context, Integer.parseInt(id), opened, flags()));
        context.sendBroadcast(toApp(context, MessageReceiver.ACTION_NOTIFICATION).putExtra("messageId", id)
                .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", extraMap));
        return true;
    }

    /** A system notification whose opening starts the app's popup activity with extMap (JSON). */
    public boolean sendSysNotice(Context context, String popupActivity, String title, String summary, String extMap) {
        if (!channelOn) {
            return false;
        }
        int id = messageIds.incrementAndGet();
        Intent open = new Intent().setComponent(new ComponentName(context.getPackageName(), popupActivity))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("title", title).putExtra("summary", summary).putExtra("extMap", extMap);
        notify(context, id, title, summary, PendingIntent.getActivity(context, id, open, flags()));
        return true;
    }

    private static Intent toApp(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName());
    }

    private static int flags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    private static void notify(Context context, int id, String title, String summary, PendingIntent open) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(CHANNEL, id, builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title).setContentText(summary).setContentIntent(open).setAutoCancel(true).build());
    }
}
