// Stand-in for the Aliyun feedback SDK (com.alibaba.sdk.android.feedback), which is not served and
// whose service cannot be reached here: its feedback screen is a text field and a send button, and
// what is sent is kept on this device (shown under the field) instead of going to the service.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.Callable;

public final class FeedbackAPI {
    /** The feedback screen is opened by this action; the app's manifest names the activity. */
    public static final String ACTION_OPEN_FEEDBACK = "com.alibaba.sdk.android.feedback.OPEN";
    private static final String PREFS = "alibaba_feedback";
    private static int backIcon;

    private FeedbackAPI() {
    }

    public static void setBackIcon(int resId) {
        backIcon = resId;
    }

    public static void openFeedbackActivity() {
        Context context = application();
        context.startActivity(new Intent(ACTION_OPEN_FEEDBACK).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static Fragment getFeedbackFragment() {
        return new FeedbackFragment();
    }

    /** The fragment is ready at once here, so onReady runs now; onError runs if it throws. */
    public static void setFeedbackFragment(Callable<?> onReady, Callable<?> onError) {
        try {
            onReady.call();
        } catch (Exception e) {
            if (onError != null) {
                try {
                    onError.call();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** What was sent so far, one message a line. */
    public static String getSentFeedback(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("sent", "");
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No application to open the feedback screen from", e);
        }
    }

    public static final class FeedbackFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final Context context = inflater.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFFFFF);
            ImageView back = new ImageView(context);
            if (backIcon != 0) {
                back.setImageResource(backIcon);
            }
            back.setOnClickListener(v -> requireActivity().finish());
            root.addView(back, new LinearLayout.LayoutParams(120, 120));
            final EditText input = new EditText(context);
            input.setId(android.R.id.edit);
            input.setHint("请输入反馈内容");
            input.setMinLines(3);
            root.addView(input);
            Button send = new Button(context);
            send.setId(android.R.id.button1);
            send.setText("提交");
            root.addView(send);
            final TextView sent = new TextView(context);
            sent.setId(android.R.id.text1);
            sent.setText(getSentFeedback(context));
            root.addView(sent);
            send.setOnClickListener(v -> {
                String text = input.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                String all = getSentFeedback(context).isEmpty() ? text : getSentFeedback(context) + "\n" + text;
                SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                prefs.edit().putString("sent", all).apply();
                input.setText("");
                sent.setText(all);
                Toast.makeText(context, "已提交", Toast.LENGTH_SHORT).show();
            });
            return root;
        }
    }
}
