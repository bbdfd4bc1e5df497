// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served: collects the options
// of a date picker and builds the TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.support.annotation.ColorInt;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    final Context context;
    final OnTimeSelectListener listener;
    /** Which of year, month, day, hours, minutes, seconds are shown. */
    boolean[] type = {true, true, true, false, false, false};
    boolean dialog;
    int cancelColor = 0xFF057DFF;
    int submitColor = 0xFF057DFF;
    Calendar startDate;
    Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Shown in a Dialog (true); the stand-in has no other way to show the picker. */
    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerBuilder setCancelColor(@ColorInt int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(@ColorInt int color) {
        submitColor = color;
        return this;
    }

    /** The earliest and latest date that can be picked (either may be null). */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        TimePickerView view = new TimePickerView(context, listener, type, dialog, cancelColor, submitColor);
        if (startDate != null || endDate != null) {
            view.setRangDate(startDate, endDate);
        }
        return view;
    }
}
