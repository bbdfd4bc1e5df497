/*
 * Keeps the message tab's refresh container and its RecyclerView as fields, found in one pass over
 * the inflated views. No view takes its value from data. The flag only tracks whether a binding
 * pass is pending, and the pass just clears it. Use inflate for a new tree, or bind for one
 * already inflated from msg_fragment_message.
 */
package com.norrovel.bananasays.message.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrovel.bananasays.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds msg_fragment_message: the pull-to-refresh list of the message tab. No variables.
 */
public class MessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public MessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on these slots and on the layout's view classes; a mismatch fails
        // here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refresh = (SmartRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap runs under the instance lock. A concurrent invalidateAll is therefore either
        // cleared by this pass or left for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<MessageBinding>inflate(inflater, R.layout.msg_fragment_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached, so the layout_ attributes on its XML root
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageBinding bind(@NonNull View view) {
        // Only a view carrying this layout's root tag is accepted; anything else throws.
        if (!"layout/msg_fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
