/*
 * Holds the title bar and no-scroll view pager of a LinearLayout screen, found once through
 * mapBindings over a 3-entry array. Its flag methods only record whether a pass is pending, since
 * it binds no variables; the flags go from all ones to 0x1 in the constructor and to 0 after a
 * pass.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norrovel.bananasays.R;
import io.github.evnevan.android.widget.NoScrollViewPager;
import com.norrovel.libui.widget.TitleBar;

public class TitleViewPagerBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 hold the two child views; slot 0 is the root.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final NoScrollViewPager viewPager;

  public TitleViewPagerBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // 3 covers the root at slot 0 and the two mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar = (TitleBar) bindings[1];
    this.viewPager = (NoScrollViewPager) bindings[2];
    setRootTag(root);
    // Sets the flags to 0x1 and requests a pass only after both fields and the root tag are set.
    invalidateAll();
  }

  /**
   * Clearing the flags under the lock is the whole pass; no view changes.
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
      // True right after construction, since invalidateAll() leaves mDirtyFlags at 0x1. False after executeBindings() resets
      // it to 0.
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
   * 0 observed fields were registered, so every localFieldId returns false.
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
   * Returns true for any id; nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
