package com.norrovel.libui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Joins a row of tab views to a pager: tapping tab i shows page i, and the tab of the shown page
 * is the selected one. A tab view without a page (index past the adapter's count) is hidden.
 */
public class MagicTabLayer {
    private final ViewPager pager;
    private final View[] tabs;
    private OnTabClickListener onTabClickListener;

    /**
     * Told of every tap on a tab, before its page shows.
     */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public MagicTabLayer(ViewPager pager, View[] tabs) {
        this.pager = pager;
        this.tabs = tabs;
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> {
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(index);
                }
                setCurrentItem(index);
            });
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        // Every page stays, so switching tabs keeps each tab's state.
        pager.setOffscreenPageLimit(Math.max(1, adapter.getCount() - 1));
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i < adapter.getCount() ? View.VISIBLE : View.GONE);
        }
        select(pager.getCurrentItem());
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    /**
     * Shows page index without a scroll animation (the pager clamps an index out of range).
     */
    public void setCurrentItem(int index) {
        pager.setCurrentItem(index, false);
        select(pager.getCurrentItem());
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    private void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }
}
