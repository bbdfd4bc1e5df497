// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served: a one-column picker
// (a NumberPicker wheel over the items' strings) with a title, a "取消" (cancel) and a "确定" (confirm)
// button, shown in a Dialog at the bottom of the screen. Confirm tells the listener the picked
// index and closes the picker. Only one column is offered (the app's pickers have one); the wheel
// keeps the platform text colour and size (NumberPicker sets them only from API 29).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final NumberPicker wheel;
    private final Dialog dialog;
    private List<T> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleColor,
                             int textColorCenter, int contentTextSize, int cancelColor, int submitColor) {
        this.context = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", cancelColor);
        TextView titleView = text(title == null ? "" : title, titleColor);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = text("确定", submitColor);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        content.addView(bar);

        wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        content.addView(wheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (listener != null && items != null && !items.isEmpty()) {
                listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
            dismiss();
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView text(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    /** The items of the column; each is shown by its toString(). */
    public void setPicker(List<T> items) {
        this.items = items;
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
    }

    /** The index the wheel shows first. */
    public void setSelectOptions(int option1) {
        if (option1 >= wheel.getMinValue() && option1 <= wheel.getMaxValue()) {
            wheel.setValue(option1);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
