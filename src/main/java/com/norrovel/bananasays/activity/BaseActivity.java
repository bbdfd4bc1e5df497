package com.norrovel.bananasays.activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.HashMap;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the older screens: a plain AppCompatActivity (no data binding) with a cache of looked-up
 * views and streams that end when the activity is destroyed.
 */
public class BaseActivity extends AppCompatActivity {

    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();
    private HashMap<Integer, View> viewCache;

    /**
     * findViewById, kept per id; an id with no view is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Streams composed with this end when the activity is destroyed.
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(true);
        super.onDestroy();
    }
}
