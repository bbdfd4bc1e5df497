package com.norrovel.libui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabLayout whose tab labels come from {@link #setTexts}, not from the pager adapter's page
 * titles: tab i shows texts[i], also after setupWithViewPager or an adapter change re-creates the
 * tabs.
 */
public class TextTabLayout extends TabLayout {

    private List<String> texts = new ArrayList<>();

    public TextTabLayout(Context context) {
        super(context);
    }

    public TextTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    public List<String> getTexts() {
        return texts;
    }

    /** Labels the tabs in order; tabs beyond the list keep their own text. */
    public void setTexts(@NonNull List<String> texts) {
        this.texts = new ArrayList<>(texts);
        for (int i = 0; i < getTabCount(); i++) {
            applyText(getTabAt(i), i);
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        for (int i = 0; i < getTabCount(); i++) {
            applyText(getTabAt(i), i);
        }
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        applyText(tab, position);
        super.addTab(tab, position, setSelected);
    }

    private void applyText(@Nullable Tab tab, int position) {
        if (tab != null && position < texts.size()) {
            tab.setText(texts.get(position));
        }
    }
}
