/*
 * Gives typed access to the views of a list page: a refresh layout wrapping a page-state container
 * and a recycler view, under a LinearLayout root. The constructor maps the tree into a 4-entry
 * array, casts each slot into its field and marks one pending pass. executeBindings() clears that
 * pass without touching any view, because the class holds no variables.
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

public class PageListBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 hold the three child views; the root fills slot 0.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.pageStateLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final PageStateLayout pageStateLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public PageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 4 is the highest slot, 3, plus one for the root slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // The root is held privately and reached through getRoot(); its tag is cleared after mapping.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.pageStateLayout = (PageStateLayout) bindings[2];
    this.recyclerView = (RecyclerView) bindings[3];
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    setRootTag(root);
    // Sets the single dirty bit and calls requestRebind() once all fields are assigned.
    invalidateAll();
  }

  /**
   * Only clears the flags, since there are no variables to write into views.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings() resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Always returns false, because super received 0 observed fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable,
      int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Accepts every variable id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
