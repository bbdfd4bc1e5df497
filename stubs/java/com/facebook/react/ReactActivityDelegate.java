// Stand-in for React Native (com.facebook.react), an engine that is not rebuilt here: starts the
// activity's JS component with its launch options. No JS runs: the screen shows the component's
// name and its launch options as text.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    void onCreate() {
        StringBuilder text = new StringBuilder(String.valueOf(mainComponentName));
        Bundle options = getLaunchOptions();
        if (options != null) {
            for (String key : options.keySet()) {
                text.append('\n').append(key).append(": ").append(options.get(key));
            }
        }
        TextView view = new TextView(activity);
        view.setId(android.R.id.text1);
        view.setText(text);
        view.setPadding(48, 48, 48, 48);
        activity.setContentView(view);
    }
}
