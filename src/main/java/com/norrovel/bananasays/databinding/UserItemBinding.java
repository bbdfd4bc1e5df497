/*
 * Gives a user row (avatar, nickname, gender icon, signature and follow-status text) as typed
 * fields looked up once by id, with nothing bound to them. invalidateAll marks bit 0x1 and
 * requests a rebind. executeBindings only clears the flags, so hasPendingBindings is true just
 * until that pass runs.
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

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

public class UserItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
  }
  // views
  @NonNull
  public final MiddlewareView ivAvatar;
  @NonNull
  public final TextViewPlus tvAttention;
  @NonNull
  public final ImageView genderImage;
  @NonNull
  public final TextView tvNickName;
  @NonNull
  public final TextView tvUserSignature;

  public UserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Six slots: the root at 0, and the five ids from sViewsWithIds at 1 to 5.
    final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
    this.ivAvatar = (MiddlewareView) bindings[1];
    this.genderImage = (ImageView) bindings[3];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root is the only tag-found view, so it is the only one with its binding tag cleared.
    this.rootLayout.setTag(null);
    this.tvAttention = (TextViewPlus) bindings[5];
    this.tvNickName = (TextView) bindings[2];
    this.tvUserSignature = (TextView) bindings[4];
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The pass consists of taking and zeroing the flags; no view is touched.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so every slot id falls to the default and returns false.
    switch (localFieldId) {
        default:
            return false;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final ConstraintLayout rootLayout;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
  static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvNickName, 2);
        sViewsWithIds.put(R.id.ivGenderImage, 3);
        sViewsWithIds.put(R.id.tvUserSignature, 4);
        sViewsWithIds.put(R.id.tvAttention, 5);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always reports success and discards the value, as the layout declares no variables.
    return true;
  }
}
