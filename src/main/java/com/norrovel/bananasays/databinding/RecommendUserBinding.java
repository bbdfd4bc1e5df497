/*
 * Gives a recommend-user section its three views (type label, user list and divider) as typed
 * fields resolved once through sViewsWithIds. No data is bound. invalidateAll marks bit 0x1 and
 * executeBindings only clears it, so hasPendingBindings is true just until the first pass.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrovel.bananasays.R;

public class RecommendUserBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
  }
  // views
  @NonNull
  public final RecyclerView rvRecommendUser;
  @NonNull
  public final View lineView;
  @NonNull
  public final TextView typeText;

  public RecommendUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Four slots: the root at 0, and the three id-mapped views at 1 to 3.
    final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
    this.rvRecommendUser = (RecyclerView) bindings[2];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.lineView = (View) bindings[3];
    this.typeText = (TextView) bindings[1];
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // No view reads a value, so the pass only empties the pending flags.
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
        sViewsWithIds.put(R.id.tvType, 1);
        sViewsWithIds.put(R.id.rvRecommendUser, 2);
        sViewsWithIds.put(R.id.tvLine, 3);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always true, and the object passed in is discarded; the layout has no variables.
    return true;
  }
}
