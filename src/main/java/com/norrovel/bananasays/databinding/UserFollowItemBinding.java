/*
 * Exposes a followed-user row (avatar, name, gender, signature and follow button) as fields
 * resolved once by id, with no values bound. The constructor's invalidateAll sets bit 0x1.
 * executeBindings only clears the flags, so the binding's whole state is whether that bit is still
 * pending.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.message.widget.MsgRelationshipButton;

import io.github.evnevan.pineapple.MiddlewareView;

public class UserFollowItemBinding extends ViewDataBinding {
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
  public final MsgRelationshipButton followButton;
  @NonNull
  public final TextView tvGender;
  @NonNull
  public final TextView tvUserName;
  @NonNull
  public final TextView tvSignature;

  public UserFollowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Six slots: the root at 0, and five id-mapped views at 1 to 5. The button's field is filled
    // from the id listed as tvFollowStatus.
    final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
    this.ivAvatar = (MiddlewareView) bindings[1];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root is found by tag, so only its tag is cleared.
    this.rootLayout.setTag(null);
    this.followButton = (MsgRelationshipButton) bindings[5];
    this.tvGender = (TextView) bindings[3];
    this.tvSignature = (TextView) bindings[4];
    this.tvUserName = (TextView) bindings[2];
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // No values flow to the views; the pass just empties the flags.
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
    // With no observed fields there is no slot to dispatch, so every notification returns false.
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
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvGender, 3);
        sViewsWithIds.put(R.id.tvSignature, 4);
        sViewsWithIds.put(R.id.tvFollowStatus, 5);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without keeping the value, so variables set on this binding have no
    // effect.
    return true;
  }
}
