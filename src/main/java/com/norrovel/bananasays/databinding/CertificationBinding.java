/*
 * Holds typed references to the views of a layout with wait, pass and reject status panels, a name
 * and ID card form, three upload frames and a voice section. Each view is found once, when the
 * binding is built. The constructor hands the id table to mapBindings, which walks the inflated
 * tree into a 32-entry array. It then casts each slot into its field and clears the tags of the
 * root and the six description views. There are no layout variables or observed fields, so the
 * flag methods only track whether a pass is pending: invalidateAll() sets it, executeBindings()
 * clears it and hasPendingBindings() reports it, all under the instance lock.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.widget.HostVoiceLayout;
import com.norrovel.libui.widget.TitleBar;

import io.github.evnevan.pineapple.MiddlewareView;

public class CertificationBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
    // because mapBindings puts the root view there, so the first id takes slot 1.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.waitCertificationLayout, 2);
    sViewsWithIds.put(R.id.ivWaitStatue, 3);
    sViewsWithIds.put(R.id.tvWaitCertification, 4);
    sViewsWithIds.put(R.id.passCertificationLayout, 5);
    sViewsWithIds.put(R.id.ivPassStatue, 6);
    sViewsWithIds.put(R.id.tvPassCertification, 7);
    sViewsWithIds.put(R.id.rejectCertificationLayout, 8);
    sViewsWithIds.put(R.id.ivRejectStatue, 9);
    sViewsWithIds.put(R.id.tvRejectCertification, 10);
    sViewsWithIds.put(R.id.btn_renew_certification, 11);
    sViewsWithIds.put(R.id.certificationLayout, 12);
    sViewsWithIds.put(R.id.tvCertification, 13);
    sViewsWithIds.put(R.id.etRealName, 14);
    sViewsWithIds.put(R.id.etIdCard, 15);
    // Slots 16 to 19, 20 to 23 and 24 to 27 form three groups for the positive, negative and
    // handheld uploads. Each group holds a frame, a description image, a description text and an
    // upload image. The three groups share the description ids, and an id keys one slot only, so
    // the description views take their slots by their layout tags (binding_17 and so on) instead.
    sViewsWithIds.put(R.id.flUpPositive, 16);
    // SparseIntArray.put replaces the value of a key that is already present. Once the block ends,
    // ivDescription maps to 25 and tvDescription to 26, so slots 17, 18, 21 and 22 are reached
    // only through their tags.
    sViewsWithIds.put(R.id.ivDescription, 17);
    sViewsWithIds.put(R.id.tvDescription, 18);
    sViewsWithIds.put(R.id.ivUpPositive, 19);
    sViewsWithIds.put(R.id.flUpNegative, 20);
    sViewsWithIds.put(R.id.ivDescription, 21);
    sViewsWithIds.put(R.id.tvDescription, 22);
    sViewsWithIds.put(R.id.ivUpNegative, 23);
    sViewsWithIds.put(R.id.flUpHandheld, 24);
    sViewsWithIds.put(R.id.ivDescription, 25);
    sViewsWithIds.put(R.id.tvDescription, 26);
    sViewsWithIds.put(R.id.ivUpHandheld, 27);
    // Slots 28 to 31 cover the voice section and the submit button, which closes the table at 31.
    sViewsWithIds.put(R.id.tvVoiceCertification, 28);
    sViewsWithIds.put(R.id.tvVoiceDescription, 29);
    sViewsWithIds.put(R.id.hostVoiceLayout, 30);
    sViewsWithIds.put(R.id.btn_submit_certification, 31);
  }

  @NonNull
  public final AppCompatButton btnRenewCertification;
  @NonNull
  public final AppCompatButton btnSubmitCertification;
  @NonNull
  public final ConstraintLayout certificationLayout;
  @NonNull
  public final EditText etIdCard;
  @NonNull
  public final EditText etRealName;
  @NonNull
  public final FrameLayout flUpHandheld;
  @NonNull
  public final FrameLayout flUpNegative;
  @NonNull
  public final FrameLayout flUpPositive;
  @NonNull
  public final HostVoiceLayout hostVoiceLayout;
  @NonNull
  public final ImageView ivDescriptionPositive;
  @NonNull
  public final ImageView ivDescriptionNegative;
  @NonNull
  public final ImageView ivDescriptionHandheld;
  @NonNull
  public final AppCompatImageView ivPassStatue;
  @NonNull
  public final AppCompatImageView ivRejectStatue;
  @NonNull
  public final MiddlewareView ivUpHandheld;
  @NonNull
  public final MiddlewareView ivUpNegative;
  @NonNull
  public final MiddlewareView ivUpPositive;
  @NonNull
  public final AppCompatImageView ivWaitStatue;
  /**
   * The root view is held privately; callers reach it through getRoot() instead.
   */
  @NonNull
  private final NestedScrollView scrollView;
  @NonNull
  public final ConstraintLayout passCertificationLayout;
  @NonNull
  public final ConstraintLayout rejectCertificationLayout;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvCertification;
  @NonNull
  public final TextView tvDescriptionPositive;
  @NonNull
  public final TextView tvDescriptionNegative;
  @NonNull
  public final TextView tvDescriptionHandheld;
  @NonNull
  public final TextView tvPassCertification;
  @NonNull
  public final TextView tvRejectCertification;
  @NonNull
  public final TextView tvVoiceCertification;
  @NonNull
  public final TextView tvVoiceDescription;
  @NonNull
  public final TextView tvWaitCertification;
  @NonNull
  public final ConstraintLayout waitCertificationLayout;

  /**
   * Expects root to be the inflated tree whose ids and binding tags match the table above. A slot
   * holding a different view type makes its cast below throw ClassCastException.
   */
  public CertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size must exceed the highest slot, 31, with the root in slot 0, which gives 32.
    final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
    this.btnRenewCertification = (AppCompatButton) bindings[11];
    this.btnSubmitCertification = (AppCompatButton) bindings[31];
    this.certificationLayout = (ConstraintLayout) bindings[12];
    this.etIdCard = (EditText) bindings[15];
    this.etRealName = (EditText) bindings[14];
    this.flUpHandheld = (FrameLayout) bindings[24];
    this.flUpNegative = (FrameLayout) bindings[20];
    this.flUpPositive = (FrameLayout) bindings[16];
    this.hostVoiceLayout = (HostVoiceLayout) bindings[30];
    // The Positive, Negative and Handheld fields come from slots 17/18, 21/22 and 25/26, one pair
    // per upload group. Their tags are cleared after mapping.
    this.ivDescriptionPositive = (ImageView) bindings[17];
    this.ivDescriptionPositive.setTag(null);
    this.ivDescriptionNegative = (ImageView) bindings[21];
    this.ivDescriptionNegative.setTag(null);
    this.ivDescriptionHandheld = (ImageView) bindings[25];
    this.ivDescriptionHandheld.setTag(null);
    this.ivPassStatue = (AppCompatImageView) bindings[6];
    this.ivRejectStatue = (AppCompatImageView) bindings[9];
    this.ivUpHandheld = (MiddlewareView) bindings[27];
    this.ivUpNegative = (MiddlewareView) bindings[23];
    this.ivUpPositive = (MiddlewareView) bindings[19];
    this.ivWaitStatue = (AppCompatImageView) bindings[3];
    // Slot 0 is the root itself, a NestedScrollView. Its tag is cleared just as the description
    // views' tags are.
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.passCertificationLayout = (ConstraintLayout) bindings[5];
    this.rejectCertificationLayout = (ConstraintLayout) bindings[8];
    this.titleBar = (TitleBar) bindings[1];
    this.tvCertification = (TextView) bindings[13];
    this.tvDescriptionPositive = (TextView) bindings[18];
    this.tvDescriptionPositive.setTag(null);
    this.tvDescriptionNegative = (TextView) bindings[22];
    this.tvDescriptionNegative.setTag(null);
    this.tvDescriptionHandheld = (TextView) bindings[26];
    this.tvDescriptionHandheld.setTag(null);
    this.tvPassCertification = (TextView) bindings[7];
    this.tvRejectCertification = (TextView) bindings[10];
    this.tvVoiceCertification = (TextView) bindings[28];
    this.tvVoiceDescription = (TextView) bindings[29];
    this.tvWaitCertification = (TextView) bindings[4];
    this.waitCertificationLayout = (ConstraintLayout) bindings[2];
    // Stores this binding on the root view, so the binding can later be looked up from that view.
    setRootTag(root);
    // Comes last, so every field is assigned before the flag is set and requestRebind() is called.
    invalidateAll();
  }

  /**
   * There are no variables to apply, so a pass consists only of taking and clearing the flags and
   * touches no view.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reads and resets under the same lock as invalidateAll() and hasPendingBindings(). A concurrent invalidateAll() either lands before
      // the reset and is wiped, or lands after it and stays pending.
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }

  /**
   * No child bindings exist, so the answer rests on mDirtyFlags alone. It is all ones before the
   * constructor ends, 0x1 after invalidateAll() and 0 after a pass.
   */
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
   * Overwrites the flags rather than ORing into them, so any earlier value becomes exactly 0x1.
   * The mDirtyFlags initializer runs after super() returns, so the constructor's call finds all
   * ones and lowers them to 0x1.
   */
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock, so the lock is not held while requestRebind() runs.
    requestRebind();
  }

  /**
   * The constructor tells the superclass there are 0 observed fields, so no localFieldId is
   * expected here. Every id returns false, which requests no rebind.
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
   * Returns true for every variableId and keeps no reference to the value, since the class
   * declares no variable fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
