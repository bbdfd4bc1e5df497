/*
 * Holds typed references to a SearchBar and a FrameLayout container under a LinearLayout root.
 * With no variables or observed fields, executeBindings only clears the dirty flag, and callers
 * use the public fields directly.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norrovel.bananasays.R;
import com.norrovel.libui.widget.SearchBar;

public class SearchBarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout container;
    private final LinearLayout rootLayout;
    public final SearchBar searchBar;
    private long mDirtyFlags = -1;

    static {
        // Slots 1 and 2 come from these ids and slot 0 is the root, which gives an array size of
        // 3.
        sViewsWithIds.put(R.id.searchBar,1);
        sViewsWithIds.put(R.id.container,2);
    }

    public SearchBarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.rootLayout.setTag(null);
        this.searchBar = (SearchBar) bindings[1];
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
