/*
 * Gives typed access to the five views of the load-more footer, each found once by id, with no
 * values bound to any of them. The dirty-flag cycle still runs: the constructor's invalidateAll
 * sets bit 0x1 and requests a rebind, executeBindings only clears the flags, and
 * hasPendingBindings turns false after that first pass.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.norrovel.bananasays.R;

public class LoadMoreFooterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
  }
  // views
  @NonNull
  public final FrameLayout loadEndView;
  @NonNull
  public final FrameLayout loadFailView;
  @NonNull
  public final LinearLayout loadingView;
  @NonNull
  public final LottieAnimationView loadingProgress;
  @NonNull
  public final TextView promptText;

  public LoadMoreFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Zero listener slots, since nothing in this layout is observed. onFieldChange therefore has
    // no slot to dispatch and always returns false.
    super(bindingComponent, view, 0);
    // Six slots: the root at index 0 and the five id-mapped views at 1 to 5, as sViewsWithIds
    // lists them.
    final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
    this.loadEndView = (FrameLayout) bindings[5];
    this.loadFailView = (FrameLayout) bindings[3];
    this.loadingView = (LinearLayout) bindings[1];
    this.loadingProgress = (LottieAnimationView) bindings[2];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.promptText = (TextView) bindings[4];
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The pass writes nothing to any view. Its only effect is to consume the pending bits, which
    // ends hasPendingBindings' true result.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /**
   * Any call resets the flags to the single bit 0x1 and schedules another empty pass.
   */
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
  private final FrameLayout rootLayout;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
  static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_more_loading_view, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.load_more_load_fail_view, 3);
        sViewsWithIds.put(R.id.tv_prompt, 4);
        sViewsWithIds.put(R.id.load_more_load_end_view, 5);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and any object without storing it, so setting a variable never fails
    // and never changes the views.
    return true;
  }
}
