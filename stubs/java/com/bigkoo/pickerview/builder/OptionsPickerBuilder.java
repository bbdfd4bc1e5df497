// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served: collects the options
// of a one-column picker and builds the OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.support.annotation.ColorInt;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private int titleColor = 0xFF000000;
    private int textColorCenter = 0xFF2A2A2A;
    private int contentTextSize = 18;
    private int cancelColor = 0xFF057DFF;
    private int submitColor = 0xFF057DFF;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(@ColorInt int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(@ColorInt int color) {
        textColorCenter = color;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(@ColorInt int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(@ColorInt int color) {
        submitColor = color;
        return this;
    }

    /**
     * The view built here ignores textColorCenter and contentTextSize and keeps the platform
     * wheel's text colour and size. Android-PickerView applies both to the wheel's text.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, title, titleColor, textColorCenter, contentTextSize,
                cancelColor, submitColor);
    }
}
