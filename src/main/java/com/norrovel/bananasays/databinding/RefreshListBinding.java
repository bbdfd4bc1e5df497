/*
 * Wraps a list screen's layout: a refresh container around a page-state layout and a RecyclerView,
 * with all three exposed as fields found by id. The binding itself writes no values. The flag
 * cycle is reduced to invalidateAll setting bit 0x1 and executeBindings clearing it, which is all
 * that hasPendingBindings observes.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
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

public class RefreshListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
  }
  // views
  @NonNull
  public final PageStateLayout pageStateLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Four slots: the root at 0, then refreshLayout, pageStateLayout and recyclerView at 1, 2 and
    // 3.
    final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
    this.pageStateLayout = (PageStateLayout) bindings[2];
    this.recyclerView = (RecyclerView) bindings[3];
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's binding tag is cleared once it is held; the id-found views keep theirs.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Emptying the flags is the whole binding step for this layout.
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
  private final LinearLayout rootLayout;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
  static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.pageStateLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any input and stores nothing, so setVariable never fails and has no effect.
    return true;
  }
}
