/*
 * Report screen that only inflates activity_report. It keeps the same lazily built id-to-view
 * cache as PeopleActivity, where a null lookup is stored but still counts as a miss.
 */
package com.norrovel.bananasays.activity.community;

import android.os.Bundle;
import android.view.View;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.activity.BaseActivity;

import java.util.HashMap;

public final class ReportActivity extends BaseActivity {
    /**
     * Created on the first findCachedViewById call and kept for the activity's lifetime.
     */
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
    }

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
