// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served: a date picker with
// a wheel (NumberPicker) per shown field of year, month and day, a "取消" (cancel) and a "确定"
// (confirm) button. Confirm tells the listener the picked date and closes the picker. Hours,
// minutes and seconds are not offered (the app picks dates only). Only the dialog form is shown:
// built without isDialog(true), show() shows nothing.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final NumberPicker year, month, day;
    private final Dialog dialog;
    private Calendar startDate;
    private Calendar endDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, boolean isDialog,
                          int cancelColor, int submitColor) {
        this.context = context;
        this.listener = listener;
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消", cancelColor);
        TextView submit = button("确定", submitColor);
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        contentContainer.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, 1900, 2100, type.length > 0 && type[0]);
        month = wheel(wheels, 1, 12, type.length > 1 && type[1]);
        day = wheel(wheels, 1, 31, type.length > 2 && type[2]);
        year.setOnValueChangedListener((p, o, n) -> fitDays());
        month.setOnValueChangedListener((p, o, n) -> fitDays());
        contentContainer.addView(wheels);
        setDate(Calendar.getInstance());

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (listener != null) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year.getValue(), month.getValue() - 1, day.getValue());
                if (startDate != null && picked.before(startDate)) {
                    picked.setTime(startDate.getTime());
                } else if (endDate != null && picked.after(endDate)) {
                    picked.setTime(endDate.getTime());
                }
                listener.onTimeSelect(picked.getTime(), v);
            }
            dismiss();
        });

        if (isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
        } else {
            dialog = null;
        }
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        return button;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, boolean shown) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(picker);
        return picker;
    }

    /** Keeps the day within the picked month (28 to 31 days). */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The date the wheels show. */
    public void setDate(Calendar date) {
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH) + 1);
        fitDays();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Limits the year wheel to the years of startDate and endDate (either may be null); a picked
     * date outside the range is moved to its nearest end.
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (startDate != null) {
            year.setMinValue(startDate.get(Calendar.YEAR));
        }
        if (endDate != null) {
            year.setMaxValue(endDate.get(Calendar.YEAR));
        }
        fitDays();
    }

    /** The Dialog the picker is shown in (null unless built with isDialog(true)). */
    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's panel (buttons and wheels), a child of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
