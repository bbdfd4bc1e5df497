/*
 * Holds references to a list screen's views: a SmartRefreshLayout root wrapping a PageStateLayout
 * and a RecyclerView. The constructor resolves them once via mapBindings and marks the binding
 * dirty. No variables or observed fields exist, so executeBindings only resets the flags and
 * setVariable returns true for every id without keeping anything.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.norrovel.bananasays.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.github.evnevan.android.widget.PageStateLayout;

public class PageListBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so the two id-mapped views take slots 1 and 2 and
        // mapBindings is sized 3.
        sViewsWithIds.put(R.id.pageStateLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final PageStateLayout pageStateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    private long dirtyFlags = -1L;

    public PageListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.pageStateLayout = (PageStateLayout) bindings[1];

        this.recyclerView = (RecyclerView) bindings[2];

        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        // Only the root is found by its binding tag, so only its tag is cleared. The other two
        // views are matched by id.
        this.refreshLayout.setTag(null);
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
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and zeroed under the lock, so a concurrent invalidateAll
            // between read and reset cannot be lost.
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
            // Flag 1 keeps hasPendingBindings true until the scheduled executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
