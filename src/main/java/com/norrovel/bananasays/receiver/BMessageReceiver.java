package com.norrovel.bananasays.receiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.common.util.JSONUtils;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.norrovel.proto.MessageProto;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    private static final String logTag = BMessageReceiver.class.getCanonicalName();

    /**
     * Parses extraMap as JSON and opens the message list named by its "openPage" value. Only
     * values 1 to 5 open a page (thumb-up, follow, comment, reply, system); any other number opens
     * nothing. JSONException and a missing or non-numeric "openPage" value are handled here; any
     * other exception propagates to the caller.
     */
    private void openMessagePage(final Context context, final String extraMap) {
        try {
            Map extraData =
                    (Map)JSONUtils.toMap(new JSONObject(extraMap));
            // "openPage" is read as a decimal string; for example "3" opens the COMMENT list.
            int type = Integer.valueOf(String.valueOf(extraData.get("openPage")));
            if (1 == type) {
                com.norrovel.bananasays.activity.message.MessageActivity.Companion.launch(context, MessageProto.EnumMessageType.THUMBUP);
            }
            else if (2 == type) {
                com.norrovel.bananasays.activity.message.MessageActivity.Companion.launch(context, MessageProto.EnumMessageType.FOLLOW);
            }
            else if (3 == type) {
                com.norrovel.bananasays.activity.message.MessageActivity.Companion.launch(context, MessageProto.EnumMessageType.COMMENT);
            }
            else if (4 == type) {
                com.norrovel.bananasays.activity.message.MessageActivity.Companion.launch(context, MessageProto.EnumMessageType.REPLY);
            }
            else if (5 == type) {
                com.norrovel.bananasays.activity.message.MessageActivity.Companion.launch(context, MessageProto.EnumMessageType.SYSTEM);
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
        catch(NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 推送通知的回调方法
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Only logs. Arrival of a notification never opens a page; only the open and click
        // callbacks do.
        Log.e(logTag, "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
    }

    /**
     * 应用处于前台时通知到达回调。注意:该方法仅对自定义样式通知有效,相关详情请参考 消息接收。
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     * @param openType
     * @param openActivity
     * @param openUrl
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.e(logTag, "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:"
                + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    /**
     * 推送消息的回调方法
     *
     * @param context
     * @param cPushMessage
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e(logTag, "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * 从通知栏打开通知的扩展处理
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e(logTag, "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);

        // Both this callback and onNotificationClickedWithNoAction go through openMessagePage, so
        // the same extras open the same page either way.
        openMessagePage(context, extraMap);
    }

    /**
     * 应用处于后台通知打开回调。注意:该方式仅对自定义样式通知有效,相关详情请参考 消息接收。
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e(logTag, "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);

        // The same routing as onNotificationOpened, so a click while in the background lands on
        // the same page.
        openMessagePage(context, extraMap);
    }

    /**
     * 通知删除回调
     *
     * @param context
     * @param messageId
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        // Only logs; removing a notification has no other effect.
        Log.e(logTag, "onNotificationRemoved");
    }
}
