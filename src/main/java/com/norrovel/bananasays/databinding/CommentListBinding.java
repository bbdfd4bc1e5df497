/*
 * Looks up, once per binding, the views of a comment list: a refresh wrapper around a list, and an
 * input row with an emoji button and a send text. mapBindings fills a 9-entry array from the id
 * table, and the constructor casts each slot into its field. invalidateAll() then marks one
 * pending pass. Because there are no variables, executeBindings() only clears that mark.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovel.bananasays.R;

public class CommentListBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These are slots 1 to 8; slot 0 is kept for the root, which mapBindings places there without
    // an id.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.commentLayout, 5);
    sViewsWithIds.put(R.id.etEmojiEditText, 6);
    sViewsWithIds.put(R.id.ivEmotion, 7);
    sViewsWithIds.put(R.id.tvSend, 8);
  }

  @NonNull
  public final LinearLayout commentLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView etEmojiEditText;
  @NonNull
  public final ImageView ivEmotion;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @Nullable
  public final View toolbar;
  @NonNull
  public final TextView tvSend;

  public CommentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // A size of 9 covers slots 0 to 8.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.commentLayout = (LinearLayout) bindings[5];
    this.divider = (View) bindings[4];
    this.etEmojiEditText = (TextView) bindings[6];
    this.ivEmotion = (ImageView) bindings[7];
    // Slot 0 is the root ConstraintLayout, held privately and reachable through getRoot().
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
    this.toolbar = (View) bindings[1];
    this.tvSend = (TextView) bindings[8];
    setRootTag(root);
    // Leaves only the lowest dirty bit set, so hasPendingBindings() reports a pending pass until executeBindings() clears it.
    invalidateAll();
  }

  /**
   * Binds nothing; a pass only clears the pending flag, under the same lock as invalidateAll().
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
   * Replaces the initial all-ones value, or any later value, with exactly 0x1, then requests a
   * pass outside the lock.
   */
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * No observed fields were registered (0 was passed to super), so every id returns false.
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
   * Returns true for any id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
