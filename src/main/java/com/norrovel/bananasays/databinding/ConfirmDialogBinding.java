/*
 * Holds view references for a dialog layout: a title, a confirm and a cancel TextView inside a
 * ConstraintLayout root. No variables or observed fields exist, so the dirty flag only records
 * that a pass was requested, and executeBindings just consumes it. Callers set texts and listeners
 * directly on the public fields.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrovel.bananasays.R;

public class ConfirmDialogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView tvCancel;
    public final TextView tvSure;
    public final TextView tvTitle;
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the size passed below is 4.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSure, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    public ConfirmDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) bindings[3];
        this.tvSure = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a bit set by another thread between
            // the two steps cannot be lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. hasPendingBindings reports true until the
            // next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
