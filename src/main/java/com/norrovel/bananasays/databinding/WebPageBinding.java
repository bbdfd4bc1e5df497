/*
 * Binds a CoordinatorLayout root and the WebView inside it, found once through mapBindings over a
 * 2-entry array. The flag methods only track one pending pass, since there are no variables to
 * apply.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.norrovel.bananasays.R;

public class WebPageBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The WebView takes slot 1; the root fills slot 0.
    sViewsWithIds.put(R.id.webView, 1);
  }

  @NonNull
  private final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final WebView webView;

  public WebPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 2 covers the root and the WebView.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.webView = (WebView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The pass only clears the flags, under the lock that invalidateAll() also takes.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Lowers the initial all-ones flags to 0x1 in the constructor, then requests a pass outside the
   * lock.
   */
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * 0 observed fields were registered, so every id returns false.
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
   * Returns true for every id; nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
