/*
 * Holds references to the five views of a user row, found through mapBindings. No expression
 * writes to them, so callers fill the avatar, names and state text directly. The dirty flags exist
 * only to mark the initial pass as pending, and executeBindings clears them without touching any
 * view.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrovel.bananasays.R;

import io.github.evnevan.pineapple.MiddlewareView;

public class UserItemBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MiddlewareView ivAvatar;
    @NonNull
    public final TextView blackStateView;
    @NonNull
    public final ImageView genderImageView;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvUserSignature;

    static {
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvNickName, 2);
        sViewsWithIds.put(R.id.ivGenderImage, 3);
        sViewsWithIds.put(R.id.tvUserSignature, 4);
        sViewsWithIds.put(R.id.tvBlackState, 5);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public UserItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, matching the onFieldChange that returns false.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5, as listed in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAvatar = (MiddlewareView) bindings[1];
        this.genderImageView = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the rest were found by id.
        this.rootLayout.setTag(null);
        this.blackStateView = (TextView) bindings[5];
        this.tvNickName = (TextView) bindings[2];
        this.tvUserSignature = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit that hasPendingBindings checks.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * 数据回调
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
