/*
 * Exposes the views of a post row (head, image pager, image indicator, content, feedback, divider)
 * as fields filled once from the inflated layout, with nothing bound to them. Callers fill these
 * views themselves. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only
 * clears the flags, so each pass does no work beyond ending the pending state.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.widget.PostFeedbackLayout;
import com.norrovel.bananasays.widget.PostHeadLayout;

public class PostItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
  }
  // views
  @NonNull
  public final PostFeedbackLayout feedbackLayout;
  @NonNull
  public final PostHeadLayout headLayout;
  @NonNull
  public final ViewPager imagePager;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final TextView imageIndicatorText;
  @NonNull
  public final View lineView;

  public PostItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // No listener slots, because no field of this layout is observed. This is why onFieldChange
    // returns false for every slot.
    super(bindingComponent, view, 0);
    // Seven slots: the root at index 0, and indices 1 to 6 for the ids listed in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
    this.feedbackLayout = (PostFeedbackLayout) bindings[5];
    this.headLayout = (PostHeadLayout) bindings[1];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root is tag-located, so it alone has its binding tag cleared.
    this.rootLayout.setTag(null);
    this.contentText = (TextView) bindings[4];
    this.imageIndicatorText = (TextView) bindings[3];
    this.lineView = (View) bindings[6];
    this.imagePager = (ViewPager) bindings[2];
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags under the lock is the whole pass; no view is written.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /**
   * Resets the flags to 0x1, so hasPendingBindings reports true until the next executeBindings.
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
  private final ConstraintLayout rootLayout;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
  static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mixHead, 1);
        sViewsWithIds.put(R.id.vpPostImage, 2);
        sViewsWithIds.put(R.id.tvImageIndicator, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.mixFeedBack, 5);
        sViewsWithIds.put(R.id.tvLine, 6);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and value by returning true while keeping nothing, since the layout
    // declares no variables to bind.
    return true;
  }
}
