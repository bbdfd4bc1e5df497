/*
 * Looks up, once per inflation, the views of a profile screen. These are a collapsing header with
 * avatar, name, counts, album list and voice entry; a toolbar row; a refreshing list; and a bottom
 * bar with message and voice chat containers. The constructor hands the id table to mapBindings,
 * which fills a 33-entry array, then casts each slot into its field and clears the root's tag.
 * There are no variables, so the flag methods only track one pending pass: the constructor's
 * invalidateAll() sets 0x1 and executeBindings() resets it to 0.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.widget.RelationShipButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

public class UserProfileBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // rootView takes slot 1 and is a CoordinatorLayout inside the binding's root. The root itself
    // is the FrameLayout in slot 0.
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.appbarLayout, 2);
    sViewsWithIds.put(R.id.layoutCollapsingToolbar, 3);
    // Slots 4 to 22 belong to the collapsing header: background, avatar, relationship button,
    // name, gender, two tags, signature, province, counts, spacer, voice and the album row.
    sViewsWithIds.put(R.id.headerLayout, 4);
    sViewsWithIds.put(R.id.ivBackground, 5);
    sViewsWithIds.put(R.id.ivHead, 6);
    sViewsWithIds.put(R.id.relationshipBtn, 7);
    sViewsWithIds.put(R.id.tvName, 8);
    sViewsWithIds.put(R.id.tvGender, 9);
    sViewsWithIds.put(R.id.ivTeacherTag, 10);
    sViewsWithIds.put(R.id.ivMemberTag, 11);
    sViewsWithIds.put(R.id.tvSignature, 12);
    sViewsWithIds.put(R.id.tvProvince, 13);
    sViewsWithIds.put(R.id.tvFollowCount, 14);
    sViewsWithIds.put(R.id.tvFansCount, 15);
    sViewsWithIds.put(R.id.space, 16);
    sViewsWithIds.put(R.id.tvVoice, 17);
    sViewsWithIds.put(R.id.conLayoutAlbum, 18);
    sViewsWithIds.put(R.id.tvPersonalAlbum, 19);
    sViewsWithIds.put(R.id.tvAlbumAll, 20);
    sViewsWithIds.put(R.id.rvPersonalAlbum, 21);
    sViewsWithIds.put(R.id.tvDynamicCount, 22);
    // Slots 23 to 25 form the toolbar with its two image buttons; slots 26 and 27 hold the
    // refreshing list.
    sViewsWithIds.put(R.id.toolbarLayout, 23);
    sViewsWithIds.put(R.id.ivBack, 24);
    sViewsWithIds.put(R.id.ivMoreBackground, 25);
    sViewsWithIds.put(R.id.refreshLayout, 26);
    sViewsWithIds.put(R.id.recyclerView, 27);
    // Slots 28 to 32 form the bottom bar, where two chat containers are split by a divider, with
    // the voice label in the last slot.
    sViewsWithIds.put(R.id.bottomContainer, 28);
    sViewsWithIds.put(R.id.messageChatContainer, 29);
    sViewsWithIds.put(R.id.chatDivider, 30);
    sViewsWithIds.put(R.id.voiceChatContainer, 31);
    sViewsWithIds.put(R.id.tvVoiceLabel, 32);
  }

  @NonNull
  public final AppBarLayout appbarLayout;
  @NonNull
  public final LinearLayout bottomContainer;
  @NonNull
  public final View chatDivider;
  @NonNull
  public final ConstraintLayout conLayoutAlbum;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ImageButton ivBack;
  @NonNull
  public final MiddlewareView ivBackground;
  @NonNull
  public final MiddlewareView ivHead;
  @NonNull
  public final AppCompatImageView ivMemberTag;
  @NonNull
  public final ImageButton ivMoreBackground;
  @NonNull
  public final AppCompatImageView ivTeacherTag;
  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;
  /**
   * The root, from slot 0, is held privately and reached through getRoot().
   */
  @NonNull
  private final FrameLayout rootFrameLayout;
  @NonNull
  public final FrameLayout messageChatContainer;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelationShipButton relationshipBtn;
  /**
   * Public, unlike the root, and a different view from it despite its name.
   */
  @NonNull
  public final CoordinatorLayout rootView;
  @NonNull
  public final RecyclerView rvPersonalAlbum;
  @NonNull
  public final Space space;
  @NonNull
  public final FrameLayout toolbarLayout;
  @NonNull
  public final TextViewPlus tvAlbumAll;
  @NonNull
  public final TextView tvDynamicCount;
  @NonNull
  public final TextView tvFansCount;
  @NonNull
  public final TextView tvFollowCount;
  @NonNull
  public final TextViewPlus tvGender;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPersonalAlbum;
  @NonNull
  public final TextView tvProvince;
  @NonNull
  public final TextView tvSignature;
  @NonNull
  public final TextViewPlus tvVoice;
  @NonNull
  public final TextViewPlus tvVoiceLabel;
  @NonNull
  public final FrameLayout voiceChatContainer;

  public UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 33 is the highest slot, 32, plus one. A new id would need the next slot and a larger size.
    final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
    this.appbarLayout = (AppBarLayout) bindings[2];
    this.bottomContainer = (LinearLayout) bindings[28];
    this.chatDivider = (View) bindings[30];
    this.conLayoutAlbum = (ConstraintLayout) bindings[18];
    this.headerLayout = (ConstraintLayout) bindings[4];
    this.ivBack = (ImageButton) bindings[24];
    this.ivBackground = (MiddlewareView) bindings[5];
    this.ivHead = (MiddlewareView) bindings[6];
    this.ivMemberTag = (AppCompatImageView) bindings[11];
    this.ivMoreBackground = (ImageButton) bindings[25];
    this.ivTeacherTag = (AppCompatImageView) bindings[10];
    this.layoutCollapsingToolbar = (CollapsingToolbarLayout) bindings[3];
    // Slot 0 is the FrameLayout root; its tag is cleared right after the cast.
    this.rootFrameLayout = (FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    this.messageChatContainer = (FrameLayout) bindings[29];
    this.recyclerView = (RecyclerView) bindings[27];
    this.refreshLayout = (SmartRefreshLayout) bindings[26];
    this.relationshipBtn = (RelationShipButton) bindings[7];
    this.rootView = (CoordinatorLayout) bindings[1];
    this.rvPersonalAlbum = (RecyclerView) bindings[21];
    this.space = (Space) bindings[16];
    this.toolbarLayout = (FrameLayout) bindings[23];
    this.tvAlbumAll = (TextViewPlus) bindings[20];
    this.tvDynamicCount = (TextView) bindings[22];
    this.tvFansCount = (TextView) bindings[15];
    this.tvFollowCount = (TextView) bindings[14];
    this.tvGender = (TextViewPlus) bindings[9];
    this.tvName = (TextView) bindings[8];
    this.tvPersonalAlbum = (TextView) bindings[19];
    this.tvProvince = (TextView) bindings[13];
    this.tvSignature = (TextView) bindings[12];
    this.tvVoice = (TextViewPlus) bindings[17];
    this.tvVoiceLabel = (TextViewPlus) bindings[32];
    this.voiceChatContainer = (FrameLayout) bindings[31];
    setRootTag(root);
    // Runs after every field is assigned, so nothing is left unset when requestRebind() is called.
    invalidateAll();
  }

  /**
   * There are no variables, so the pass writes nothing into the 32 mapped views and only clears
   * the flags.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets under the lock shared with hasPendingBindings() and invalidateAll(). An invalidateAll() that lands after the reset stays
      // pending.
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero value counts, so both the initial all-ones value and the 0x1 set by invalidateAll()
      // report true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces any flag value with 0x1 under the lock, then requests a pass outside it.
   */
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * super was given 0 observed fields, so every localFieldId returns false and no rebind follows.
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
   * Returns true for any variableId; the value is dropped, since no variable field exists.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
