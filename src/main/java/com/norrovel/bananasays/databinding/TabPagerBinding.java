/*
 * Holds references to a LinearLayout root containing a TextTabLayout and a ViewPager, resolved
 * once through mapBindings. No variables or observed fields exist, so the dirty flag set by
 * invalidateAll is only cleared again by executeBindings, and setVariable returns true without
 * storing anything.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norrovel.bananasays.R;
import com.norrovel.libui.widget.TextTabLayout;

public class TabPagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 follow the root's slot 0, which is why mapBindings is sized 3.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.vpResult, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextTabLayout tabLayout;
    @NonNull
    public final ViewPager vpResult;
    private long dirtyFlags = -1L;

    public TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root is found through its binding tag; the other two are matched by id.
        this.rootLayout.setTag(null);
        this.tabLayout = (TextTabLayout) bindings[1];

        this.vpResult = (ViewPager) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a concurrent invalidateAll from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the rebind runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
