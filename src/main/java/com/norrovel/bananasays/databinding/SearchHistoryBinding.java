/*
 * Holds references to a text label, an image button and a RecyclerView inside a ConstraintLayout
 * root, all resolved once by mapBindings in the constructor. The binding has no variables or
 * observed fields. invalidateAll only raises a flag and schedules a rebind, and executeBindings
 * only clears that flag.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrovel.bananasays.R;

public class SearchHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is taken by the root, so these three views use slots 1 to 3.
        sViewsWithIds.put(R.id.tvHistory, 1);
        sViewsWithIds.put(R.id.ivClean, 2);
        sViewsWithIds.put(R.id.rvSearchHistory, 3);
    }

    @NonNull
    public final AppCompatImageButton ivClean;
    /**
     * Private, and used only so the constructor can clear its tag; callers reach the root through
     * the base class's getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvSearchHistory;
    @NonNull
    public final TextView tvHistory;
    private long dirtyFlags = -1L;

    public SearchHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root's slot 0 plus the three id-mapped slots. A wrong size would leave
        // a slot out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivClean = (AppCompatImageButton) bindings[2];

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is located through its binding tag, which is cleared once captured.
        this.rootLayout.setTag(null);
        this.rvSearchHistory = (RecyclerView) bindings[3];

        this.tvHistory = (TextView) bindings[1];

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
        // The flags are read and zeroed under the lock, so a concurrent invalidateAll cannot be
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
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
            // Keeps hasPendingBindings true until the scheduled executeBindings clears the flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing the value.
        return true;
    }
}
