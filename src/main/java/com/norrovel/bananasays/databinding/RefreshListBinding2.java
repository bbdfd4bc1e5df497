/*
 * Holds typed references to a list layout: a SmartRefreshLayout, a PageStateLayout, a RecyclerView
 * and a LinearLayout named layoutPublishPost under a LinearLayout root. It has no variables or
 * observed fields. The dirty flag only marks that a pass was requested, executeBindings just
 * clears it, and callers drive all the views directly.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norrovel.bananasays.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.github.evnevan.android.widget.PageStateLayout;

public class RefreshListBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutPublishPost;
    private final LinearLayout rootLayout;
    public final PageStateLayout pageStateLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root, so mapBindings gets a size of
        // 5.
        sViewsWithIds.put(R.id.refreshLayout,1);
        sViewsWithIds.put(R.id.pageStateLayout,2);
        sViewsWithIds.put(R.id.recyclerView,3);
        sViewsWithIds.put(R.id.layoutPublishPost,4);
    }

    public RefreshListBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so no change events reach onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutPublishPost = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.rootLayout.setTag(null);
        this.pageStateLayout = (PageStateLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        setRootTag(root);
        // Replaces the initial -1 flags with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit set by another thread in between
            // from being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
